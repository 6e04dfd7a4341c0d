/*
 * Shows nearby places in a RecyclerView fed by AroundMePresenter, and shows a text line for errors
 * or an empty result. Views are bound in onCreateView. In onActivityCreated the fragment injects
 * its fields from the host activity's component, builds the list adapter and hands itself to the
 * presenter. The presenter is started and refreshed in onResume and stopped in onPause. All error
 * and empty states share one message view.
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
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.model.AroundMeViewModel;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.presenter.AroundMePresenter;
import fr.ixsator.product.presentation.view.AroundMeView;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.adapter.AroundMeAdapterState;
import fr.ixsator.product.presentation.view.adapter.AroundMeListAdapter;
import fr.ixsator.product.presentation.view.callback.BottomPanelCallback;

/**
 * What is around the user (stops with their next departures, bike stations, parkings), refreshed
 * periodically while shown. The host activity is the BottomPanelCallback of the rows.
 */
public class AroundMeFragment extends BaseFragment implements AroundMeView {

    /**
     * This field and the other injected fields stay null until onActivityCreated runs the activity
     * component's inject, so they cannot be used before then.
     */
    @Inject
    AroundMePresenter presenter;
    @Inject
    AdapterFactory adapterFactory;
    @Inject
    Navigator navigator;
    @Inject
    TripPointModelMapper tripPointModelMapper;

    @BindView(R.id.around_me_fragment__list)
    RecyclerView aroundMeList;
    @BindView(R.id.around_me_fragment__message)
    TextView messageText;

    /**
     * Kept so that onDestroyView can release the bound views, because the fragment can outlive its
     * view.
     */
    private Unbinder unbinder;
    private AroundMeListAdapter adapter;

    public static AroundMeFragment newInstance() {
        return new AroundMeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__around_me, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection runs here because getComponent casts the host activity, which must exist at
        // this point. It also has to come before adapterFactory, tripPointModelMapper and
        // navigator are read on the next lines.
        getComponent(ActivityComponent.class).inject(this);
        // When the host does not implement BottomPanelCallback, the adapter gets
        // BottomPanelCallback.EMPTY instead of null.
        BottomPanelCallback bottomPanelCallback = getActivity() instanceof BottomPanelCallback
                ? (BottomPanelCallback) getActivity() : BottomPanelCallback.EMPTY;
        adapter = adapterFactory.createAroundMeListAdapter(getActivity(), bottomPanelCallback, tripPointModelMapper, navigator,
                AroundMeAdapterState.AROUND_ME);
        aroundMeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        aroundMeList.setAdapter(adapter);
        // The view is handed to the presenter last, after the adapter exists, because bindModel
        // and refreshFavorites write to the adapter.
        presenter.setView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts the presenter and at once asks it for fresh data, so returning to the
        // screen does not wait for the next periodic update.
        presenter.start();
        presenter.refresh();
    }

    @Override
    public void onPause() {
        // Stops the presenter before the superclass pauses, which reverses the order used in
        // onResume.
        presenter.stop();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on, aroundMeList and messageText are null until onCreateView binds a new view.
        unbinder.unbind();
    }

    public void showAroundMe(AroundMeViewModel model) {
        bindModel(model);
    }

    @Override
    public void bindModel(AroundMeViewModel model) {
        // Hides any earlier error or empty message. This is needed because showMessage sets the
        // message visible and nothing else ever hides it.
        messageText.setVisibility(View.GONE);
        adapter.setEntities(model.getAroundMeItemViewModels());
    }

    @Override
    public void refreshFavorites() {
        // Redraws the current rows without giving the adapter new data.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCancelled() {
        // A cancelled request and a refresh failure (showRefreshError) both show the generic error
        // text.
        showMessage(R.string.alert_dialog__generic_message_error);
    }

    @Override
    public void showEmpty() {
        showMessage(R.string.around_me__no_result);
    }

    @Override
    public void showNetworkError() {
        showMessage(R.string.alert_dialog__network_issue_message_error);
    }

    @Override
    public void showRefreshError() {
        showMessage(R.string.alert_dialog__generic_message_error);
    }

    private void showMessage(int messageResId) {
        // The list is neither hidden nor cleared, so the message shows next to whatever rows were
        // bound last.
        messageText.setText(messageResId);
        messageText.setVisibility(View.VISIBLE);
    }
}
