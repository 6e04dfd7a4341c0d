/*
 * Sets the presenter and navigator fields of MyTripsFragment through two static setters.
 * injectMembers always throws, so each field stays null until its own setter is called, and the
 * two may be called in either order.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.presenter.MyTripsFragmentPresenter;

public final class MyTripsFragment_MembersInjector implements MembersInjector<MyTripsFragment> {
  @Override
  public void injectMembers(MyTripsFragment instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectPresenter(MyTripsFragment instance, MyTripsFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(MyTripsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
