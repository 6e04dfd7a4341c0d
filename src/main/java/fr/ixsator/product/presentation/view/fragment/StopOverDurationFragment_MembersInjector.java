/*
 * Sets StopOverDurationFragment's presenter field directly through a static method. injectMembers
 * refuses standalone injection by throwing UnsupportedOperationException.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.presenter.StopOverDurationPresenter;

public final class StopOverDurationFragment_MembersInjector implements MembersInjector<StopOverDurationFragment> {
  @Override
  public void injectMembers(StopOverDurationFragment instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectPresenter(StopOverDurationFragment instance, StopOverDurationPresenter presenter) {
    instance.presenter = presenter;
  }
}
