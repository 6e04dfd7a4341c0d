/*
 * Sets the injected fields of FavoriteFragment for Dagger through static setters that write its
 * package-visible fields directly. injectMembers always throws, so a component has to call the
 * setters itself. Any field left unset is still null when onActivityCreated builds the adapter.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.presenter.FavoritesPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public final class FavoriteFragment_MembersInjector implements MembersInjector<FavoriteFragment> {
  @Override
  public void injectMembers(FavoriteFragment instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  /**
   * Stores the presenter unchanged, with no null check. Each setter below does the same for its
   * own field.
   */
  public static void injectPresenter(FavoriteFragment instance, FavoritesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapterFactory(FavoriteFragment instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectNavigator(FavoriteFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectTripPointModelMapper(FavoriteFragment instance, TripPointModelMapper tripPointModelMapper) {
    instance.tripPointModelMapper = tripPointModelMapper;
  }
}
