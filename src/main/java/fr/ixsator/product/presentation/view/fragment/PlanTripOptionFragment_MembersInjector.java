/*
 * Sets each of PlanTripOptionFragment's eight injected dependencies through its own static method,
 * because the MembersInjector entry point refuses to inject a whole instance. Each method is a
 * single field write with no null check, so a null argument is stored as given. Since every method
 * writes a separate field, the order of calls does not matter, and a field stays unset until its
 * own method runs. The fragment's fields must be visible within this package for these writes to
 * compile.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.presentation.controller.AccessibilityController;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.infrastructure.listener.factory.SeekBarChangedListenerFactory;
import fr.ixsator.product.presentation.presenter.PlanTripOptionPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.custom.CircularIconProvider;
import fr.ixsator.product.presentation.view.custom.TravelModeProvider;

public final class PlanTripOptionFragment_MembersInjector implements MembersInjector<PlanTripOptionFragment> {
  @Override
  public void injectMembers(PlanTripOptionFragment instance) {
    // Throws for every call, so the fragment's fields can be filled only through the static
    // methods below.
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  /**
   * Calling this again simply replaces the earlier reference. Nothing records which of the eight
   * setters have run.
   */
  public static void injectPlanTripPreference(PlanTripOptionFragment instance, PlanTripPreference planTripPreference) {
    instance.planTripPreference = planTripPreference;
  }

  public static void injectAdapterFactory(PlanTripOptionFragment instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectTravelModeProvider(PlanTripOptionFragment instance, TravelModeProvider travelModeProvider) {
    instance.travelModeProvider = travelModeProvider;
  }

  public static void injectPlanTripOptionPresenter(PlanTripOptionFragment instance, PlanTripOptionPresenter planTripOptionPresenter) {
    instance.planTripOptionPresenter = planTripOptionPresenter;
  }

  public static void injectSeekBarChangedListenerFactory(PlanTripOptionFragment instance, SeekBarChangedListenerFactory seekBarChangedListenerFactory) {
    instance.seekBarChangedListenerFactory = seekBarChangedListenerFactory;
  }

  public static void injectClickListenerFactory(PlanTripOptionFragment instance, ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void injectCircularIconProvider(PlanTripOptionFragment instance, CircularIconProvider circularIconProvider) {
    instance.circularIconProvider = circularIconProvider;
  }

  /**
   * Last of the setters; nothing here checks that the other seven were called before the fragment
   * is used.
   */
  public static void injectAccessibilityController(PlanTripOptionFragment instance, AccessibilityController accessibilityController) {
    instance.accessibilityController = accessibilityController;
  }
}
