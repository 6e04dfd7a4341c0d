/*
 * Puts a CustomAnimator into LineDetailsVehicleFragment through the static injectCustomAnimator.
 * The MembersInjector method injectMembers always throws, so that static call is the only way this
 * field gets set.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.view.custom.animation.CustomAnimator;

public final class LineDetailsVehicleFragment_MembersInjector implements MembersInjector<LineDetailsVehicleFragment> {
  @Override
  public void injectMembers(LineDetailsVehicleFragment instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectCustomAnimator(LineDetailsVehicleFragment instance, CustomAnimator customAnimator) {
    instance.customAnimator = customAnimator;
  }
}
