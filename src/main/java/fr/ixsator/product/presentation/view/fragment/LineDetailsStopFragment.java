/*
 * Shows one stop card built from its arguments. newInstance packs the index, card type, line, stop
 * hour and direction into a Bundle. onCreateView reads the stop hour and card type back and fills
 * the views a single time. The card type chooses between an error message and the list of next
 * times, with a progress bar added while loading. updateUi fades the card according to how far it
 * is offset from its page.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.model.LineDetailsViewModel;
import fr.ixsator.product.presentation.model.LineDirectionViewModel;
import fr.ixsator.product.presentation.model.StopHourViewModel;
import fr.ixsator.product.presentation.model.entity.NextPassingTimeEntity;
import fr.ixsator.product.presentation.view.custom.behavior.bottomsheet.SwipeableFragment;
import fr.ixsator.product.presentation.view.type.NextStopHoursCardType;

/**
 * Card of one stop of a line (line details, stop pager): its name and the next passing times in
 * the direction shown, or a progress while they load, or the error.
 */
public class LineDetailsStopFragment extends BaseFragment implements SwipeableFragment {

    /**
     * Each Bundle key carries the class name as a prefix, which keeps it apart from other keys in
     * the same Bundle.
     */
    private static final String ARGUMENT__STOP_INDEX = "LineDetailsStopFragment.ARGUMENT__STOP_INDEX";
    private static final String ARGUMENT__CARD_TYPE = "LineDetailsStopFragment.ARGUMENT__CARD_TYPE";
    private static final String ARGUMENT__LINE_DETAILS = "LineDetailsStopFragment.ARGUMENT__LINE_DETAILS";
    private static final String ARGUMENT__STOP_HOUR = "LineDetailsStopFragment.ARGUMENT__STOP_HOUR";
    private static final String ARGUMENT__DIRECTION = "LineDetailsStopFragment.ARGUMENT__DIRECTION";

    @BindView(R.id.line_details_stop_card__name)
    TextView stopName;
    @BindView(R.id.line_details_stop_card__locality)
    TextView locality;
    @BindView(R.id.line_details_stop_card__progress)
    ProgressBar progressBar;
    @BindView(R.id.line_details_stop_card__times)
    TextView times;

    private Unbinder unbinder;
    /**
     * Read from the arguments in onCreateView, so it is null before the first view is created.
     */
    private StopHourViewModel stopHour;

    /**
     * Going through a Bundle lets the system recreate the fragment with the same card. The card
     * type is stored as a Serializable and the view models as Parcelables.
     */
    public static LineDetailsStopFragment newInstance(int stopIndex, NextStopHoursCardType cardType, LineDetailsViewModel lineDetails,
                                                      StopHourViewModel stopHour, LineDirectionViewModel direction) {
        LineDetailsStopFragment fragment = new LineDetailsStopFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARGUMENT__STOP_INDEX, stopIndex);
        arguments.putSerializable(ARGUMENT__CARD_TYPE, cardType);
        arguments.putParcelable(ARGUMENT__LINE_DETAILS, lineDetails);
        arguments.putParcelable(ARGUMENT__STOP_HOUR, stopHour);
        arguments.putParcelable(ARGUMENT__DIRECTION, direction);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__line_details_stop_card, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Must be read before bindStop, which dereferences it right away.
        stopHour = getArguments().getParcelable(ARGUMENT__STOP_HOUR);
        bindStop((NextStopHoursCardType) getArguments().getSerializable(ARGUMENT__CARD_TYPE));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public StopHourViewModel getStopHour() {
        // Reads the arguments rather than the field, so it answers even before onCreateView has
        // run.
        return getArguments().getParcelable(ARGUMENT__STOP_HOUR);
    }

    @Override
    public void updateUi(float positionOffset, int position) {
        // getView() is null before onCreateView and after the view is destroyed, and the fade is
        // skipped in those cases.
        View view = getView();
        if (view != null) {
            // Alpha goes from 1 at rest to 0.5 at a full page offset. For example, an offset of
            // -0.4 gives 1 - 0.4/2 = 0.8. Math.abs makes both swipe directions fade alike.
            view.setAlpha(1f - Math.abs(positionOffset) / 2f);
        }
    }

    private void bindStop(NextStopHoursCardType cardType) {
        stopName.setText(stopHour.getStopName());
        locality.setText(stopHour.getLocalityName());
        // The progress bar shows only for LOADING, and the times text is still filled in that
        // case.
        progressBar.setVisibility(cardType == NextStopHoursCardType.LOADING ? View.VISIBLE : View.GONE);
        if (cardType == NextStopHoursCardType.ERROR) {
            // An error replaces the times with the generic message and skips the list.
            times.setText(R.string.alert_dialog__generic_message_error);
            return;
        }
        StringBuilder text = new StringBuilder();
        List<NextPassingTimeEntity> passingTimes = stopHour.getNextPassingTimeList();
        // A null list leaves the times text empty.
        if (passingTimes != null) {
            for (NextPassingTimeEntity passingTime : passingTimes) {
                // Three spaces go between entries, with none before the first, so two entries read
                // as "first   second".
                if (text.length() > 0) {
                    text.append("   ");
                }
                text.append(passingTime.getArrivalTime()).append(passingTime.getArrivalTimeUnit());
            }
        }
        times.setText(text);
    }
}
