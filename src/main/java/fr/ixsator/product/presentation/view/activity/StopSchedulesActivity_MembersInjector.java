/*
 * Fills the two dependency fields of a StopSchedulesActivity, its presenter and its fragment
 * factory, through static setters that assign directly, with no check and no required order.
 */
package fr.ixsator.product.presentation.view.activity;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.presenter.StopSchedulesPresenter;
import fr.ixsator.product.presentation.view.fragment.FragmentFactory;

public final class StopSchedulesActivity_MembersInjector implements MembersInjector<StopSchedulesActivity> {
  @Override
  public void injectMembers(StopSchedulesActivity instance) {
    // Always throws, so these fields are set only through the two static methods.
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectStopSchedulesPresenter(StopSchedulesActivity instance, StopSchedulesPresenter stopSchedulesPresenter) {
    instance.stopSchedulesPresenter = stopSchedulesPresenter;
  }

  public static void injectFragmentFactory(StopSchedulesActivity instance, FragmentFactory fragmentFactory) {
    // Stores the factory reference as given, so a null here breaks the time selector later.
    instance.fragmentFactory = fragmentFactory;
  }
}
