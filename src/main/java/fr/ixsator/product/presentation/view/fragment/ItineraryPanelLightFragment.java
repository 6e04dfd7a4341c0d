/*
 * Shows a search bar and two shortcut buttons, and each button's visibility follows the favorites
 * the presenter delivers. The lifecycle order matters. Views are bound in onCreateView, and the
 * presenter is injected and attached in onActivityCreated. It is then started and asked for
 * favorites on each onResume, and stopped in onPause. The search request and a shortcut's trip
 * point reach the host activity only when it implements the matching callback interface; otherwise
 * they are dropped without notice.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.product.presentation.model.ItineraryPanelLightViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.presenter.ItineraryPanelLightPresenter;
import fr.ixsator.product.presentation.view.ItineraryPanelLightFragmentView;
import fr.ixsator.product.presentation.view.callback.ItineraryLightPanelShortcutCallback;
import fr.ixsator.product.presentation.view.callback.ItineraryPanelLightCallback;

/**
 * The home screen's "where do you go?" bar, with the home and work shortcuts the user has set.
 * The bar asks the host for a destination search; a shortcut gives the host that destination.
 */
public class ItineraryPanelLightFragment extends BaseFragment implements ItineraryPanelLightFragmentView {

    /**
     * Injected in onActivityCreated, so it is still null while onCreateView runs.
     */
    @Inject
    ItineraryPanelLightPresenter presenter;

    @BindView(R.id.itinerary_panel_light__home)
    Button homeButton;
    @BindView(R.id.itinerary_panel_light__work)
    Button workButton;

    private Unbinder unbinder;
    /**
     * Holds the last favorites shown. It stays null until showSpecificFavorites first runs, and
     * until then shortcut clicks do nothing.
     */
    private ItineraryPanelLightViewModel viewModel;

    public static ItineraryPanelLightFragment newInstance() {
        return new ItineraryPanelLightFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__itinerary_panel_light, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come before attachView, because presenter is null until the component
        // fills it.
        getComponent(ActivityComponent.class).inject(this);
        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Favorites are requested again on every resume, so the buttons reflect any change made
        // while the screen was away.
        presenter.start();
        presenter.loadSpecificFavorites();
    }

    @Override
    public void onPause() {
        // The presenter is stopped before super.onPause, which is the reverse of the order used in
        // onResume.
        presenter.stop();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound buttons and click listeners. unbinder was set in onCreateView, which
        // must have run first.
        unbinder.unbind();
    }

    public void showSpecificFavorites(ItineraryPanelLightViewModel viewModel) {
        this.viewModel = viewModel;
        // GONE hides a button and frees its space. For example, a home favorite with no work
        // favorite shows only the home button.
        homeButton.setVisibility(viewModel.getHome() != null ? View.VISIBLE : View.GONE);
        workButton.setVisibility(viewModel.getWork() != null ? View.VISIBLE : View.GONE);
    }

    public void showTripPoint(TripPointViewModel tripPoint) {
        // The trip point goes to the host as the arrival. A host that does not implement
        // ItineraryLightPanelShortcutCallback receives nothing.
        if (getActivity() instanceof ItineraryLightPanelShortcutCallback) {
            ((ItineraryLightPanelShortcutCallback) getActivity()).onArrivalSelected(tripPoint);
        }
    }

    @OnClick(R.id.itinerary_panel_light__where)
    public void onWhereClicked() {
        if (getActivity() instanceof ItineraryPanelLightCallback) {
            ((ItineraryPanelLightCallback) getActivity()).onArrivalSearchRequested();
        }
    }

    @OnClick(R.id.itinerary_panel_light__home)
    public void onHomeClicked() {
        // Passes null when no favorites have arrived yet, and onShortcut then ignores the click.
        onShortcut(viewModel == null ? null : viewModel.getHome());
    }

    @OnClick(R.id.itinerary_panel_light__work)
    public void onWorkClicked() {
        onShortcut(viewModel == null ? null : viewModel.getWork());
    }

    /**
     * Only a non-null trip point reaches the presenter.
     */
    private void onShortcut(TripPoint tripPoint) {
        if (tripPoint != null) {
            presenter.onShortcutClicked(tripPoint);
        }
    }
}
