/*
 * Sets the injected fields of AroundMeFragment for Dagger through static setters that write its
 * package-visible fields directly. The instance method injectMembers always throws, so a component
 * must call every setter itself. Any field it skips stays null and is then read in the fragment's
 * onActivityCreated.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.presenter.AroundMePresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public final class AroundMeFragment_MembersInjector implements MembersInjector<AroundMeFragment> {
  @Override
  public void injectMembers(AroundMeFragment instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  /**
   * Stores the presenter unchanged, with no null check. A later call overwrites the earlier value.
   */
  public static void injectPresenter(AroundMeFragment instance, AroundMePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapterFactory(AroundMeFragment instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectNavigator(AroundMeFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectTripPointModelMapper(AroundMeFragment instance, TripPointModelMapper tripPointModelMapper) {
    instance.tripPointModelMapper = tripPointModelMapper;
  }
}
