/*
 * Shows one section of a followed trip as a page: a title giving its position among the sections
 * and a list of its steps. The section model is held in a plain field, so an instance the system
 * recreates has no section and shows the title without steps. The count, the index and the
 * notification flag live in the arguments and survive recreation. The setters act only while the
 * view exists, except the notification flag, which is written into the arguments.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.product.presentation.infrastructure.screen.DensityIndependentPixelConverter;
import fr.ixsator.product.presentation.model.SectionViewModel;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.adapter.TripFollowRecyclerAdapter;

/**
 * Card of one section of a followed trip (trip follow pager): "section n of m", and its steps, the
 * stops of a public-transport section or the turns of a walking or cycling one.
 */
public class TripFollowFragment extends BaseFragment {

    private static final String ARGUMENT__SECTION_COUNT = "TripFollowFragment.ARGUMENT__SECTION_COUNT";
    private static final String ARGUMENT__SECTION_INDEX = "TripFollowFragment.ARGUMENT__SECTION_INDEX";
    private static final String ARGUMENT__NOTIFICATIONS_ENABLED = "TripFollowFragment.ARGUMENT__NOTIFICATIONS_ENABLED";

    @Inject
    AdapterFactory adapterFactory;

    @BindView(R.id.trip_follow_section__title)
    TextView title;
    @BindView(R.id.trip_follow_section__steps)
    RecyclerView stepList;

    private Unbinder unbinder;
    /**
     * Set only by newInstance; null after recreation.
     */
    private SectionViewModel section;

    public static TripFollowFragment newInstance(int sectionCount, int sectionIndex, SectionViewModel section, boolean notificationsEnabled) {
        TripFollowFragment fragment = new TripFollowFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARGUMENT__SECTION_COUNT, sectionCount);
        arguments.putInt(ARGUMENT__SECTION_INDEX, sectionIndex);
        arguments.putBoolean(ARGUMENT__NOTIFICATIONS_ENABLED, notificationsEnabled);
        fragment.setArguments(arguments);
        // The section model is not parcelable: the pager keeps the fragment it built for it.
        fragment.section = section;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__trip_follow_section, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        // The stored index is zero-based and the shown position one-based: index 0 of 3 sections
        // reads 1/3.
        title.setText((arguments.getInt(ARGUMENT__SECTION_INDEX) + 1) + "/" + arguments.getInt(ARGUMENT__SECTION_COUNT));
        stepList.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getComponent(ActivityComponent.class).inject(this);
        // Steps are shown only when the section is known; otherwise the list stays without an
        // adapter.
        if (section != null) {
            // A public transport section lists its stops with the line's model through the
            // factory; any other section goes to TripFollowRecyclerAdapter with a pixel converter.
            stepList.setAdapter(section.isPublicTransport()
                    ? adapterFactory.createSectionStopAdapter(getActivity(), section.getStepList(), section.getLineViewModel())
                    : new TripFollowRecyclerAdapter(section, getActivity(), new DensityIndependentPixelConverter()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public SectionViewModel getSection() {
        return section;
    }

    /**
     * A card leaving the screen fades out with the swipe.
     */
    public void setScrollOffset(float offset, int position) {
        View view = getView();
        if (view != null) {
            // Alpha drops by half the offset's size, whatever its sign: offset 0 gives 1, 0.4 or
            // -0.4 gives 0.8, and 1 gives 0.5.
            view.setAlpha(1f - Math.abs(offset) / 2f);
        }
    }

    /**
     * The section's provider follows its position in the title.
     */
    public void setProviderName(String providerName) {
        Bundle arguments = getArguments();
        // Before the view is created or after it is destroyed, title is null and the call is
        // dropped. Index 1 of 3 with provider Bus reads 2/3 Bus. The provider name is not stored,
        // so a recreated view shows only 2/3 until this is called again.
        if (title != null) {
            title.setText((arguments.getInt(ARGUMENT__SECTION_INDEX) + 1) + "/" + arguments.getInt(ARGUMENT__SECTION_COUNT) + " " + providerName);
        }
    }

    public void setJourneyNotificationEnabled(boolean enabled) {
        // Changes the existing arguments bundle in place, so the new flag survives recreation
        // along with the count and index.
        getArguments().putBoolean(ARGUMENT__NOTIFICATIONS_ENABLED, enabled);
    }

    public void setPublicTransportEnabled(boolean enabled) {
        if (stepList != null) {
            stepList.setEnabled(enabled);
        }
    }

    public void clearHighlight() {
        View view = getView();
        if (view != null) {
            // Restores the full opacity that setScrollOffset may have lowered.
            view.setAlpha(1f);
        }
    }
}
