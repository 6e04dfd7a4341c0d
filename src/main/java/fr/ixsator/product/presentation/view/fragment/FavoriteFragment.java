/*
 * Lists the user's favourites in a RecyclerView through FavoritesPresenter and turns list actions
 * into itinerary screens. onActivityCreated injects the fields, builds the adapter with this
 * fragment as its FavoriteListCallback, and attaches the view to the presenter. onResume starts
 * the presenter and turns sync on, and onPause undoes both in reverse order. A request to use a
 * favourite with a stop-over goes through the host activity before it comes back as
 * openItineraryWithStopOver.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.model.FavoritesViewModel;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.presenter.FavoritesPresenter;
import fr.ixsator.product.presentation.view.FavoritesView;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.adapter.FavoriteListAdapter;
import fr.ixsator.product.presentation.view.callback.BottomPanelCallback;
import fr.ixsator.product.presentation.view.callback.FavoriteListCallback;
import fr.ixsator.product.presentation.view.callback.StopOverDurationCallback;
import fr.ixsator.product.presentation.view.controller.StopOverDurationContext;

/**
 * The user's favourites (bottom navigation FAVORITES), kept up to date with real time while shown.
 * The host activity is the BottomPanelCallback of the rows.
 */
public class FavoriteFragment extends BaseFragment implements FavoritesView, FavoriteListCallback {

    /**
     * This field and the other injected fields are null until onActivityCreated.
     */
    @Inject
    FavoritesPresenter presenter;
    @Inject
    AdapterFactory adapterFactory;
    @Inject
    Navigator navigator;
    @Inject
    TripPointModelMapper tripPointModelMapper;

    @BindView(R.id.favorites_fragment__list)
    RecyclerView favoriteList;

    private Unbinder unbinder;
    private FavoriteListAdapter adapter;

    public static FavoriteFragment newInstance() {
        return new FavoriteFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__favorites, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getComponent(ActivityComponent.class).inject(this);
        // Falls back to BottomPanelCallback.EMPTY when the host activity does not implement the
        // callback.
        BottomPanelCallback bottomPanelCallback = getActivity() instanceof BottomPanelCallback
                ? (BottomPanelCallback) getActivity() : BottomPanelCallback.EMPTY;
        // This fragment is passed as the FavoriteListCallback, so list actions come back to
        // askStopOverDuration and openItineraryWithStopOver.
        adapter = adapterFactory.createFavoriteListAdapter(getActivity(), bottomPanelCallback, this, tripPointModelMapper, navigator);
        favoriteList.setLayoutManager(new LinearLayoutManager(getActivity()));
        favoriteList.setAdapter(adapter);
        // Attached only after the adapter is built, because showFavorites and refreshFavorites use
        // it.
        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
        // Sync is switched on only after start, and onPause switches it off before stop, which
        // keeps the two calls nested.
        presenter.setSyncEnabled(true);
    }

    @Override
    public void onPause() {
        presenter.setSyncEnabled(false);
        presenter.stop();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void showFavorites(FavoritesViewModel favoritesViewModel) {
        // Replaces the rows with the model's items and its station id map.
        adapter.setItems(favoritesViewModel.getItems(), false, favoritesViewModel.getStationIdsMap());
    }

    @Override
    public void refreshFavorites() {
        // Redraws the existing rows without new items.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showItinerary(ItineraryViewModel itineraryViewModel) {
        // Opens the itinerary search screen from the host activity with the chosen itinerary.
        navigator.openItinerarySearch(getActivity(), itineraryViewModel);
    }

    @Override
    public void askStopOverDuration() {
        // Asks only a host that implements StopOverDurationCallback and passes
        // MY_FAVORITE_FRAGMENT, so the answer can be routed back to this screen. With any other
        // host nothing happens.
        if (getActivity() instanceof StopOverDurationCallback) {
            ((StopOverDurationCallback) getActivity()).showStopOverDuration(StopOverDurationContext.MY_FAVORITE_FRAGMENT);
        }
    }

    @Override
    public void openItineraryWithStopOver(ItineraryViewModel itineraryViewModel) {
        // Hands the itinerary that carries the stop-over back to the presenter, which acts on it
        // from there.
        presenter.setItinerary(itineraryViewModel);
    }
}
