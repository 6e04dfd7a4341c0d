/*
 * Hosts a ViewPager of search pages with tabs, and sets both the title and the first page from one
 * integer argument. It forwards the host SearchView's text to whichever page is current. The last
 * text seen is kept in lastQuery and replayed to a page when the user switches to it, so every tab
 * searches for the same query. Views are bound in onCreateView, while injection and pager setup
 * wait for onActivityCreated.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.product.presentation.view.adapter.SelectMapPointPagerAdapter;
import fr.ixsator.product.presentation.view.controller.SelectMapPointSearchType;

/**
 * Search from the map: tabs for stops and places, lines and (when the network has them) stations.
 * The host's search view queries the tab shown.
 */
public class SelectMapPointFragment extends BaseFragment implements SearchView.OnQueryTextListener {

    /**
     * Despite its name, the key holds the search type code, which serves both for the title text
     * and as the starting page index.
     */
    private static final String ARGUMENT__TITLE = "SelectMapPointFragment.ARGUMENT__TITLE";

    @Inject
    FragmentFactory fragmentFactory;

    @BindView(R.id.select_map_point__title)
    TextView titleText;
    @BindView(R.id.select_map_point__tabs)
    TabLayout tabLayout;
    @BindView(R.id.select_map_point__pager)
    ViewPager viewPager;

    private Unbinder unbinder;
    private SelectMapPointPagerAdapter pagerAdapter;
    /**
     * Null until the user has typed or submitted something; until then nothing is replayed on a
     * page change, whereas an empty string is replayed.
     */
    private String lastQuery;

    /** @param searchOptionPosition the tab shown first, a SelectMapPointSearchType code, whose hint is the title */
    public static SelectMapPointFragment newInstance(int searchOptionPosition) {
        SelectMapPointFragment fragment = new SelectMapPointFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARGUMENT__TITLE, searchOptionPosition);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__select_map_point, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come before the adapter is built, because fragmentFactory is handed to
        // it.
        getComponent(ActivityComponent.class).inject(this);
        int searchOptionPosition = getArguments().getInt(ARGUMENT__TITLE);
        titleText.setText(SelectMapPointSearchType.fromCode(searchOptionPosition).getTextRes());
        pagerAdapter = new SelectMapPointPagerAdapter(getChildFragmentManager(), getActivity(), fragmentFactory,
                getResources().getBoolean(R.bool.generated__station_have_got_schedules));
        viewPager.setAdapter(pagerAdapter);
        // The page is selected before setupWithViewPager so the tabs start on it; this assumes the
        // search type codes match the adapter's page order, e.g. code 1 opens page 1.
        viewPager.setCurrentItem(searchOptionPosition);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The tab shown takes over the query typed so far.
                if (lastQuery != null) {
                    onQueryTextChange(lastQuery);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Recorded before forwarding, so a later tab switch replays the submitted text even if no
        // page could take it now.
        lastQuery = query;
        SearchView.OnQueryTextListener page = currentPage();
        // Returns false, leaving SearchView to do its default submit handling, when no page is
        // ready or the page itself declines.
        return page != null && page.onQueryTextSubmit(query);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        lastQuery = newText;
        SearchView.OnQueryTextListener page = currentPage();
        return page != null && page.onQueryTextChange(newText);
    }

    private SearchView.OnQueryTextListener currentPage() {
        // Before onActivityCreated there is no adapter, so any query that arrives early is only
        // recorded in lastQuery.
        if (pagerAdapter == null) {
            return null;
        }
        // Asks the adapter for the page at the current index; a page that is not yet added, or
        // that does not listen to query text, receives nothing.
        Fragment page = (Fragment) pagerAdapter.instantiateItem(viewPager, viewPager.getCurrentItem());
        return page instanceof SearchView.OnQueryTextListener && page.isAdded() ? (SearchView.OnQueryTextListener) page : null;
    }
}
