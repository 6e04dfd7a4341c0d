/*
 * Sets the fields of a TripFollowActivity from outside the class: each static method writes one
 * given object into one field of the given activity. The interface method only throws, so a caller
 * fills the activity by calling the static setters it needs, one per field. The setters share no
 * state and need no order among themselves. Nothing here checks for null, checks that every field
 * got set, or calls any method on the objects it stores.
 */
package fr.ixsator.product.presentation.view.activity;

import android.util.DisplayMetrics;
import dagger.MembersInjector;
import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.controller.LocationServicesController;
import fr.ixsator.product.presentation.controller.ShareTripOptionManager;
import fr.ixsator.product.presentation.infrastructure.dialog.SnackBarFactory;
import fr.ixsator.product.presentation.infrastructure.listener.factory.PagerChangeListenerFactory;
import fr.ixsator.product.presentation.infrastructure.map.PositionFactory;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.preference.UserNotificationPreferences;
import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.service.ServiceManager;
import fr.ixsator.product.presentation.infrastructure.toolbar.ToolbarsDimensionsRetriever;
import fr.ixsator.product.presentation.presenter.TripFollowPresenter;
import fr.ixsator.product.presentation.view.ShowcaseViewFactory;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.controller.TripFollowThermometerVisualController;

public final class TripFollowActivity_MembersInjector implements MembersInjector<TripFollowActivity> {
  @Override
  public void injectMembers(TripFollowActivity instance) {
    // Always throws UnsupportedOperationException, so this class cannot be used through the
    // generic MembersInjector entry point; the activity can be filled only through the static
    // methods below.
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  /**
   * Writes straight into the activity's field, so that field must be visible from this package. A
   * second call replaces the earlier object, and a null argument leaves the field null.
   */
  public static void injectMapWrapper(TripFollowActivity instance, MapWrapper mapWrapper) {
    instance.mapWrapper = mapWrapper;
  }

  /**
   * Only stores the reference; no method of the presenter is called here, and the presenter is
   * given no link back to the activity.
   */
  public static void injectPresenter(TripFollowActivity instance, TripFollowPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(TripFollowActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectSnackBarFactory(TripFollowActivity instance, SnackBarFactory snackBarFactory) {
    instance.snackBarFactory = snackBarFactory;
  }

  /**
   * Same plain assignment as every other setter in this class: no copy is made, so the activity
   * and the caller share the one ServiceManager object.
   */
  public static void injectServiceManager(TripFollowActivity instance, ServiceManager serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectAdapterFactory(TripFollowActivity instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectTripFollowThermometerVisualController(TripFollowActivity instance, TripFollowThermometerVisualController tripFollowThermometerVisualController) {
    instance.tripFollowThermometerVisualController = tripFollowThermometerVisualController;
  }

  public static void injectDeviceDimensionManager(TripFollowActivity instance, DeviceDimensionManager deviceDimensionManager) {
    instance.deviceDimensionManager = deviceDimensionManager;
  }

  public static void injectDeviceIndependentConverter(TripFollowActivity instance, DeviceIndependentConverter deviceIndependentConverter) {
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }

  public static void injectPagerChangeListenerFactory(TripFollowActivity instance, PagerChangeListenerFactory pagerChangeListenerFactory) {
    instance.pagerChangeListenerFactory = pagerChangeListenerFactory;
  }

  public static void injectUserPreferences(TripFollowActivity instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectUserNotificationPreferences(TripFollowActivity instance, UserNotificationPreferences userNotificationPreferences) {
    instance.userNotificationPreferences = userNotificationPreferences;
  }

  public static void injectUserTripPreferences(TripFollowActivity instance, UserTripPreferences userTripPreferences) {
    instance.userTripPreferences = userTripPreferences;
  }

  public static void injectToolbarsDimensionsRetriever(TripFollowActivity instance, ToolbarsDimensionsRetriever toolbarsDimensionsRetriever) {
    instance.toolbarsDimensionsRetriever = toolbarsDimensionsRetriever;
  }

  public static void injectPositionFactory(TripFollowActivity instance, PositionFactory positionFactory) {
    instance.positionFactory = positionFactory;
  }

  public static void injectShareTripOptionManager(TripFollowActivity instance, ShareTripOptionManager shareTripOptionManager) {
    instance.shareTripOptionManager = shareTripOptionManager;
  }

  public static void injectShowcaseViewFactory(TripFollowActivity instance, ShowcaseViewFactory showcaseViewFactory) {
    instance.showcaseViewFactory = showcaseViewFactory;
  }

  public static void injectLocationServicesController(TripFollowActivity instance, LocationServicesController locationServicesController) {
    instance.locationServicesController = locationServicesController;
  }

  /**
   * DisplayMetrics is the Android holder of screen size and density values. The object is stored
   * as given, not copied, so later changes made to it through another reference also show up
   * through the activity's field.
   */
  public static void injectMetrics(TripFollowActivity instance, DisplayMetrics metrics) {
    instance.metrics = metrics;
  }
}
