/*
 * Shows the map's filter choices as a list of expandable groups and reports closing to the hosting
 * activity. Views are bound in onCreateView, and in onActivityCreated the fragment injects its
 * dependencies and gives itself to the presenter. showGroups, from MapOptionFilterView, builds a
 * new adapter on every call, so it needs filterList and presenter to be set. The close button
 * notifies the host only if it implements MapFilterOptionFragmentCallback.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.view.MapOptionFilterView;
import fr.ixsator.product.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.product.presentation.presenter.MapOptionFilterFragmentPresenter;
import fr.ixsator.product.presentation.view.adapter.ExpandableMapOptionAdapter;
import fr.ixsator.product.presentation.view.callback.MapFilterOptionFragmentCallback;

/**
 * What the home map shows: groups of transport modes, operators, place categories and disruptions
 * to check or uncheck. Closing hands back to the map, which shows the new choice.
 */
public class MapOptionFilterFragment extends BaseFragment implements MapOptionFilterView {

    @Inject
    MapOptionFilterFragmentPresenter presenter;

    @BindView(R.id.map_option_filter__list)
    RecyclerView filterList;

    private Unbinder unbinder;

    public static MapOptionFilterFragment newInstance() {
        return new MapOptionFilterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__map_option_filter, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The layout manager is set as soon as the view exists, so the list can lay out whichever
        // adapter showGroups supplies later.
        filterList.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection happens here, after onCreateView, so presenter is null while the view is being
        // created.
        getComponent(ActivityComponent.class).inject(this);
        presenter.setView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings, leaving filterList null once the view is destroyed,
        // while the fragment object itself may live on.
        unbinder.unbind();
    }

    /**
     * @param noIndicatorTitles titles of the groups shown without an expand indicator
     */
    @Override
    public void showGroups(List<? extends ExpandableGroup> groups, List<String> noIndicatorTitles) {
        // Each call replaces the previous adapter, so the list is rebuilt from the given groups
        // and the presenter is handed to the new adapter every time.
        filterList.setAdapter(new ExpandableMapOptionAdapter(groups, getActivity(), drawablePainter, presenter, noIndicatorTitles));
    }

    @OnClick(R.id.map_option_filter__close)
    public void onCloseClicked() {
        // A host that does not implement the callback gets nothing, and the click has no effect.
        if (getActivity() instanceof MapFilterOptionFragmentCallback) {
            ((MapFilterOptionFragmentCallback) getActivity()).onMapFilterOptionsClosed();
        }
    }
}
