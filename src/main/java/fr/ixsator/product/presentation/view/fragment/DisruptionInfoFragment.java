/*
 * Fills a bottom-sheet page with the title and description of one traffic disruption, taken from
 * the object passed to newInstance. It implements the sliding callback with empty methods. Its
 * close button asks the host activity to close the panel.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.model.TrafficDisruptionViewModel;
import fr.ixsator.product.presentation.view.callback.TripPointBottomSheetSlidingCallback;
import fr.ixsator.product.presentation.view.callback.TripPointInfoBottomSheetCallBack;

/**
 * Info sheet of a traffic disruption touched on the home map: what happens there.
 */
public class DisruptionInfoFragment extends BaseFragment implements TripPointBottomSheetSlidingCallback {

    @BindView(R.id.disruption_info__title)
    TextView title;
    @BindView(R.id.disruption_info__description)
    TextView description;

    private Unbinder unbinder;
    /**
     * Set only by newInstance and never saved in the arguments.
     */
    private TrafficDisruptionViewModel disruption;

    public static DisruptionInfoFragment newInstance(TrafficDisruptionViewModel disruption) {
        DisruptionInfoFragment fragment = new DisruptionInfoFragment();
        // The map keeps the disruption it shows: the sheet is rebuilt from it, not restored.
        fragment.disruption = disruption;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__disruption_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The disruption is null when the fragment was created by any other route than
        // newInstance, and then the two texts keep their layout values.
        if (disruption != null) {
            title.setText(disruption.getTitle());
            description.setText(disruption.getDescription());
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /** The disruption sheet has no arrow and nothing that follows the panel state. */
    @Override
    public void setArrowRotation(float arrowRotation) {
    }

    @Override
    public void onPanelExpanded() {
    }

    @Override
    public void onPanelCollapsed() {
    }

    @OnClick(R.id.disruption_info__close)
    public void onCloseClicked() {
        // The click does nothing unless the host activity implements
        // TripPointInfoBottomSheetCallBack.
        if (getActivity() instanceof TripPointInfoBottomSheetCallBack) {
            ((TripPointInfoBottomSheetCallBack) getActivity()).closePanel();
        }
    }
}
