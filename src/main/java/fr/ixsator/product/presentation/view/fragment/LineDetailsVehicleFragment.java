/*
 * Shows one journey card built from its arguments. newInstance stores the index, line and journey
 * in a Bundle, and onCreateView reads the journey back and binds it a single time. The header
 * shows the destination and a fixed route string. The time block appears only for a non-empty next
 * passing time, and a real-time value also shows its icon, animated when a CustomAnimator is
 * present. Below the header, a RecyclerView lists the journey's stops through StopTimeAdapter,
 * with one fixed-height TextView per stop. While the card is swiped, updateUi fades the card
 * container.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.model.JourneyViewModel;
import fr.ixsator.product.presentation.model.LineDetailsViewModel;
import fr.ixsator.product.presentation.model.StopHourViewModel;
import fr.ixsator.product.presentation.model.entity.NextPassingTimeEntity;
import fr.ixsator.product.presentation.view.custom.animation.CustomAnimator;
import fr.ixsator.product.presentation.view.custom.behavior.bottomsheet.SwipeableFragment;

/**
 * Card of one journey of a line (line details, vehicle pager): its destination, its next passing
 * time (blinking when real time) and the stops it serves with their times.
 */
public class LineDetailsVehicleFragment extends BaseFragment implements SwipeableFragment {

    private static final String ARGUMENT__JOURNEY_INDEX = "LineDetailsVehicleFragment.ARGUMENT__JOURNEY_INDEX";
    private static final String ARGUMENT__LINE_DETAILS = "LineDetailsVehicleFragment.ARGUMENT__LINE_DETAILS";
    private static final String ARGUMENT__JOURNEY = "LineDetailsVehicleFragment.ARGUMENT__JOURNEY";

    /**
     * May still be null when bindJourney runs, and the real-time animation is then skipped.
     */
    @Inject
    CustomAnimator customAnimator;

    @BindView(R.id.line_details_card_fragment__vehicle_card)
    CardView container;
    @BindView(R.id.line_details_vehicle_card_fragment__title)
    TextView title;
    @BindView(R.id.line_details_vehicle_card_fragment__subtitle)
    TextView subtitle;
    @BindView(R.id.line_details_vehicle_card_fragment__list)
    RecyclerView timeList;
    @BindView(R.id.line_details_vehicle_card_fragment__time_realtime_icon)
    ImageView realTimeIcon;
    @BindView(R.id.line_details_vehicle_card_fragment__time)
    TextView time;
    @BindView(R.id.line_details_vehicle_card_fragment__time_container)
    View timeContainer;
    @BindView(R.id.line_details_vehicle_card_fragment__update)
    TextView updateCounter;
    @BindView(R.id.line_details_vehicle_card_fragment__update_provider)
    TextView updateProvider;
    @BindView(R.id.line_details_vehicle_card_fragment_timer_icon)
    ImageView timerIcon;
    /**
     * Row height in pixels, resolved from the dimension resource at bind time and passed to every
     * adapter row.
     */
    @BindDimen(R.dimen.line_detail__stop_hour_height)
    int stopHourHeight;
    /**
     * Used as the subtitle of every card, whatever the journey.
     */
    @BindString(R.string.line_detail_activity__vehicle_route)
    String route;

    private Unbinder unbinder;
    /**
     * Set from the arguments in onCreateView before bindJourney reads it.
     */
    private JourneyViewModel journey;

    public static LineDetailsVehicleFragment newInstance(int journeyIndex, LineDetailsViewModel lineDetails, JourneyViewModel journey) {
        LineDetailsVehicleFragment fragment = new LineDetailsVehicleFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARGUMENT__JOURNEY_INDEX, journeyIndex);
        arguments.putParcelable(ARGUMENT__LINE_DETAILS, lineDetails);
        arguments.putParcelable(ARGUMENT__JOURNEY, journey);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__line_details_vehicle_card, container, false);
        unbinder = ButterKnife.bind(this, view);
        journey = getArguments().getParcelable(ARGUMENT__JOURNEY);
        bindJourney();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /** The page's journey, which the pager asks for as soon as it selects the page (before its view is made). */
    public JourneyViewModel getJourney() {
        return getArguments().getParcelable(ARGUMENT__JOURNEY);
    }

    @Override
    public void updateUi(float positionOffset, int position) {
        // A card leaving the screen fades out with the swipe.
        if (container != null) {
            // container is null before binding and after unbind(), and the call then does nothing.
            // For example, an offset of 0.5 gives an alpha of 0.75, and a whole page gives the
            // floor of 0.5.
            container.setAlpha(1f - Math.abs(positionOffset) / 2f);
        }
    }

    private void bindJourney() {
        title.setText(journey.getDestination());
        subtitle.setText(route);
        NextPassingTimeEntity next = journey.getNextPassingTime();
        // A null or empty next time hides the whole time block, including the icon.
        boolean hasTime = next != null && !next.isEmpty();
        timeContainer.setVisibility(hasTime ? View.VISIBLE : View.GONE);
        if (hasTime) {
            time.setText(next.getArrivalTime() + next.getArrivalTimeUnit());
            // The icon shows only for a real-time value, and only in that case is the animation
            // started.
            realTimeIcon.setVisibility(next.isRealTime() ? View.VISIBLE : View.GONE);
            if (next.isRealTime() && customAnimator != null) {
                customAnimator.startAnimation(realTimeIcon);
            }
        }
        // A fresh vertical layout manager and adapter are set every time the card is bound.
        timeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        timeList.setAdapter(new StopTimeAdapter(journey.getStopHours(), stopHourHeight));
    }

    /**
     * The stops of the journey, each with its first passing time.
     */
    private static class StopTimeAdapter extends RecyclerView.Adapter<StopTimeAdapter.StopTimeViewHolder> {

        /**
         * Keeps the journey's list as given, with no copy. A null list would make getItemCount
         * throw.
         */
        private final List<StopHourViewModel> stops;
        private final int rowHeight;

        StopTimeAdapter(List<StopHourViewModel> stops, int rowHeight) {
            this.stops = stops;
            this.rowHeight = rowHeight;
        }

        @Override
        public int getItemCount() {
            return stops.size();
        }

        @Override
        public StopTimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are plain TextViews made in code, with no layout resource. Each one is as wide
            // as its parent and rowHeight pixels high.
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
            return new StopTimeViewHolder(row);
        }

        @Override
        public void onBindViewHolder(StopTimeViewHolder holder, int position) {
            StopHourViewModel stop = stops.get(position);
            List<NextPassingTimeEntity> times = stop.getNextPassingTimeList();
            // Only the first passing time is shown. A stop with a null or empty list shows just
            // its name; otherwise the row shows the time, two spaces, then the name.
            String hour = times == null || times.isEmpty() ? "" : times.get(0).getArrivalTime() + times.get(0).getArrivalTimeUnit();
            ((TextView) holder.itemView).setText(hour.isEmpty() ? stop.getStopName() : hour + "  " + stop.getStopName());
        }

        /**
         * Holds nothing extra, since the row TextView is reached through itemView.
         */
        static class StopTimeViewHolder extends RecyclerView.ViewHolder {
            StopTimeViewHolder(View view) {
                super(view);
            }
        }
    }
}
