/*
 * Puts a presenter into an ItineraryPanelLightFragment's package-visible field. injectMembers
 * always throws, so this class sets the field only through the static injectPresenter call.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.presenter.ItineraryPanelLightPresenter;

public final class ItineraryPanelLightFragment_MembersInjector implements MembersInjector<ItineraryPanelLightFragment> {
  @Override
  public void injectMembers(ItineraryPanelLightFragment instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectPresenter(ItineraryPanelLightFragment instance, ItineraryPanelLightPresenter presenter) {
    instance.presenter = presenter;
  }
}
