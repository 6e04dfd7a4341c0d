/*
 * Fills the eight dependency fields of a TripPointInfoFragment through static setters, each a
 * plain field assignment with no null check. injectMembers throws UnsupportedOperationException,
 * so whoever builds the fragment must call each setter itself. A skipped setter leaves its field
 * null. No setter reads another field, so they can run in any order.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.presenter.TripPointInfoPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.custom.CircularIconProviderImpl;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;

public final class TripPointInfoFragment_MembersInjector implements MembersInjector<TripPointInfoFragment> {
  /**
   * The general MembersInjector entry point is refused, so the interface gives callers nothing to
   * call; the static methods below are the only way in.
   */
  @Override
  public void injectMembers(TripPointInfoFragment instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  /**
   * Writes straight into a field that must be visible from this package; a null argument is stored
   * as it is, and a second call replaces the first value.
   */
  public static void injectPresenter(TripPointInfoFragment instance, TripPointInfoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectClickListenerFactory(TripPointInfoFragment instance, ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void injectNavigator(TripPointInfoFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectFavoriteVisualController(TripPointInfoFragment instance, FavoriteVisualController favoriteVisualController) {
    instance.favoriteVisualController = favoriteVisualController;
  }

  /**
   * The field takes the concrete CircularIconProviderImpl type rather than an interface, so the
   * value passed must be that class or a subclass.
   */
  public static void injectCircularIconProviderImpl(TripPointInfoFragment instance, CircularIconProviderImpl circularIconProviderImpl) {
    instance.circularIconProviderImpl = circularIconProviderImpl;
  }

  public static void injectAdapterFactory(TripPointInfoFragment instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectTransportModeDrawableBuilder(TripPointInfoFragment instance, TransportModeDrawableBuilder transportModeDrawableBuilder) {
    instance.transportModeDrawableBuilder = transportModeDrawableBuilder;
  }

  public static void injectTripPointModelMapper(TripPointInfoFragment instance, TripPointModelMapper tripPointModelMapper) {
    instance.tripPointModelMapper = tripPointModelMapper;
  }
}
