/*
 * Dagger injection support for PlanTripResultActivity: injectMembers always throws, and the static
 * method assigns the presenter field directly.
 */
package fr.ixsator.product.presentation.view.activity;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.presenter.PlanTripResultPresenter;

public final class PlanTripResultActivity_MembersInjector implements MembersInjector<PlanTripResultActivity> {
  @Override
  public void injectMembers(PlanTripResultActivity instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  /**
   * No null check is made, and a later call replaces any earlier presenter.
   */
  public static void injectPlanTripResultPresenter(PlanTripResultActivity instance, PlanTripResultPresenter planTripResultPresenter) {
    instance.planTripResultPresenter = planTripResultPresenter;
  }
}
