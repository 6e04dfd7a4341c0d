/*
 * Offers a grid of stop-over durations and hands the user's picks to an injected presenter. The
 * presenter gets this fragment as its view once the activity exists, and the grid is filled
 * through showDurations. Each tapped item comes back through onDurationSelected and goes on to the
 * presenter. Validating passes the StopOverDurationContext stored in the arguments to the
 * presenter and then tells the host activity the sheet is closed; closing only tells the activity
 * the sheet was dismissed.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.product.presentation.model.StopOverDurationItemViewModel;
import fr.ixsator.product.presentation.presenter.StopOverDurationPresenter;
import fr.ixsator.product.presentation.view.StopOverDurationView;
import fr.ixsator.product.presentation.view.adapter.StopOverDurationAdapter;
import fr.ixsator.product.presentation.view.adapter.type.StopOverDurationType;
import fr.ixsator.product.presentation.view.callback.ItemDurationCallback;
import fr.ixsator.product.presentation.view.callback.StopOverDurationCallback;
import fr.ixsator.product.presentation.view.controller.StopOverDurationContext;

/**
 * How long to stay at a trip's stop-over: one of the offered durations. The screen that asked
 * (StopOverDurationContext) is told once the choice is confirmed.
 */
public class StopOverDurationFragment extends BaseFragment implements ItemDurationCallback, StopOverDurationView {

    private static final String ARGUMENT__CONTEXT = "StopOverDurationFragment.ARGUMENT__CONTEXT";

    @Inject
    StopOverDurationPresenter presenter;

    @BindView(R.id.stop_over_duration__list)
    RecyclerView durationList;

    private Unbinder unbinder;

    public static StopOverDurationFragment newInstance(StopOverDurationContext context) {
        StopOverDurationFragment fragment = new StopOverDurationFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARGUMENT__CONTEXT, context);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__stop_over_duration, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The column count is half the number of duration types, rounded down: six types give
        // three columns and five give two. There must be at least two types, because
        // GridLayoutManager rejects a count of zero.
        durationList.setLayoutManager(new GridLayoutManager(getActivity(), StopOverDurationType.values().length / 2));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getComponent(ActivityComponent.class).inject(this);
        // The presenter can reach the view only after this call, and this call has to come after
        // the injection on the line above.
        presenter.setView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showDurations(List<StopOverDurationItemViewModel> durations) {
        // Each call replaces the adapter with a new one and passes this fragment as the
        // ItemDurationCallback that receives taps.
        durationList.setAdapter(new StopOverDurationAdapter(getActivity(), durations, this));
    }

    @Override
    public void onDurationSelected(StopOverDurationType stopOverDurationType) {
        presenter.onDurationSelected(stopOverDurationType);
    }

    @OnClick(R.id.stop_over_duration__validate)
    public void onValidateClicked() {
        // The presenter validates before the activity is told the sheet closed. A host that is not
        // a StopOverDurationCallback gets no notice.
        presenter.validate((StopOverDurationContext) getArguments().getSerializable(ARGUMENT__CONTEXT));
        if (getActivity() instanceof StopOverDurationCallback) {
            ((StopOverDurationCallback) getActivity()).onStopOverDurationClosed();
        }
    }

    @OnClick(R.id.stop_over_duration__close)
    public void onCloseClicked() {
        if (getActivity() instanceof StopOverDurationCallback) {
            ((StopOverDurationCallback) getActivity()).onStopOverDurationDismissed();
        }
    }
}
