/*
 * Puts a presenter into an ItineraryPanelFragment's package-visible field. injectMembers always
 * throws, so this class sets the field only through the static injectPresenter call.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.presenter.ItineraryPanelFragmentPresenter;

public final class ItineraryPanelFragment_MembersInjector implements MembersInjector<ItineraryPanelFragment> {
  @Override
  public void injectMembers(ItineraryPanelFragment instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectPresenter(ItineraryPanelFragment instance, ItineraryPanelFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
