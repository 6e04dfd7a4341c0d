/*
 * Assigns each of PlanTripResultFragment's ten injected dependencies through its own static
 * method, because the MembersInjector entry point refuses to inject a whole instance. Each method
 * is one field write with no checks, so a null argument is stored as given, and a repeat call
 * replaces the earlier value. The order of calls does not matter since every method writes a
 * different field. The fragment's fields must be visible within this package for these writes to
 * compile.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.presentation.controller.WebRequestVisualController;
import fr.ixsator.product.presentation.infrastructure.dialog.SnackBarFactory;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager;
import fr.ixsator.product.presentation.infrastructure.timer.TimerTaskFactory;
import fr.ixsator.product.presentation.presenter.PlanTripResultFragmentPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import java.util.Timer;

public final class PlanTripResultFragment_MembersInjector implements MembersInjector<PlanTripResultFragment> {
  @Override
  public void injectMembers(PlanTripResultFragment instance) {
    // Throws on every call, so this object cannot inject the fragment by itself; only the static
    // setters below fill its fields.
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectAdapterFactory(PlanTripResultFragment instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectDateTimeManager(PlanTripResultFragment instance, DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }

  public static void injectDeviceDimensionManager(PlanTripResultFragment instance, DeviceDimensionManager deviceDimensionManager) {
    instance.deviceDimensionManager = deviceDimensionManager;
  }

  public static void injectNavigator(PlanTripResultFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectSnackBarFactory(PlanTripResultFragment instance, SnackBarFactory snackBarFactory) {
    instance.snackBarFactory = snackBarFactory;
  }

  public static void injectTimeUnitConverter(PlanTripResultFragment instance, TimeUnitConverter timeUnitConverter) {
    instance.timeUnitConverter = timeUnitConverter;
  }

  public static void injectWebRequestVisualController(PlanTripResultFragment instance, WebRequestVisualController webRequestVisualController) {
    instance.webRequestVisualController = webRequestVisualController;
  }

  /**
   * The task factory and the Timer are set by separate methods, so supplying one leaves the other
   * field untouched.
   */
  public static void injectTimerTaskFactory(PlanTripResultFragment instance, TimerTaskFactory timerTaskFactory) {
    instance.timerTaskFactory = timerTaskFactory;
  }

  /**
   * The fragment does not create its own Timer here. Its timer field refers to whatever instance
   * the caller passes, and a null is stored unchanged.
   */
  public static void injectTimer(PlanTripResultFragment instance, Timer timer) {
    instance.timer = timer;
  }

  /**
   * Nothing checks that all ten setters were called before the fragment uses its presenter.
   */
  public static void injectPresenter(PlanTripResultFragment instance, PlanTripResultFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
