/*
 * Sets TimeSelectorFragment's presenter field directly through a static method. Standalone
 * injection through injectMembers is refused by throwing UnsupportedOperationException.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.presenter.TripTimeSelectorFragmentPresenter;

public final class TimeSelectorFragment_MembersInjector implements MembersInjector<TimeSelectorFragment> {
  @Override
  public void injectMembers(TimeSelectorFragment instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectPresenter(TimeSelectorFragment instance, TripTimeSelectorFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
