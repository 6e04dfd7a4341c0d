/*
 * Fills the dependency fields of a StopDetailsActivity through one static setter per field. The
 * fields cover bitmaps, animation, colours, snack bars, sharing, favourites, fragments, location,
 * screen sizes, the map and the presenter. Each setter is a direct assignment by reference with no
 * null check. No setter depends on another having run first. The interface method refuses
 * standalone injection, so these static calls are the only path by which the activity receives its
 * dependencies.
 */
package fr.ixsator.product.presentation.view.activity;

import android.util.DisplayMetrics;
import dagger.MembersInjector;
import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.product.presentation.controller.DynamicLinkManager;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.FragmentVisualStateController;
import fr.ixsator.product.presentation.controller.LocationServicesController;
import fr.ixsator.product.presentation.controller.ViewCollisionController;
import fr.ixsator.product.presentation.controller.ViewColorController;
import fr.ixsator.product.presentation.controller.WebRequestVisualController;
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.product.presentation.infrastructure.dialog.SnackBarFactory;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.sharing.ShareOptionIntentFactory;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.presenter.StopDetailsPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public final class StopDetailsActivity_MembersInjector implements MembersInjector<StopDetailsActivity> {
  @Override
  public void injectMembers(StopDetailsActivity instance) {
    // Always throws an UnsupportedOperationException and sets nothing, so a caller must use the
    // static setters instead.
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectBitmapManager(StopDetailsActivity instance, BitmapManager bitmapManager) {
    // Stores the reference as given; passing null leaves the activity with a null bitmap manager.
    instance.bitmapManager = bitmapManager;
  }

  public static void injectStringFormatter(StopDetailsActivity instance, StringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  public static void injectAnimationManager(StopDetailsActivity instance, AnimationManager animationManager) {
    instance.animationManager = animationManager;
  }

  public static void injectAdapterFactory(StopDetailsActivity instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectSnackBarFactory(StopDetailsActivity instance, SnackBarFactory snackBarFactory) {
    instance.snackBarFactory = snackBarFactory;
  }

  public static void injectColorController(StopDetailsActivity instance, ViewColorController colorController) {
    // The parameter is named colorController while its type is ViewColorController; the field
    // assigned is colorController.
    instance.colorController = colorController;
  }

  public static void injectShareOptionIntentFactory(StopDetailsActivity instance, ShareOptionIntentFactory shareOptionIntentFactory) {
    instance.shareOptionIntentFactory = shareOptionIntentFactory;
  }

  public static void injectFavoriteVisualController(StopDetailsActivity instance, FavoriteVisualController favoriteVisualController) {
    instance.favoriteVisualController = favoriteVisualController;
  }

  public static void injectFragmentVisualStateController(StopDetailsActivity instance, FragmentVisualStateController fragmentVisualStateController) {
    // The controller object is shared, not copied, so fragment state it tracks is common to every
    // holder of that instance.
    instance.fragmentVisualStateController = fragmentVisualStateController;
  }

  public static void injectViewCollisionController(StopDetailsActivity instance, ViewCollisionController viewCollisionController) {
    instance.viewCollisionController = viewCollisionController;
  }

  public static void injectWebRequestVisualController(StopDetailsActivity instance, WebRequestVisualController webRequestVisualController) {
    instance.webRequestVisualController = webRequestVisualController;
  }

  public static void injectLocationServicesController(StopDetailsActivity instance, LocationServicesController locationServicesController) {
    instance.locationServicesController = locationServicesController;
  }

  public static void injectMetrics(StopDetailsActivity instance, DisplayMetrics metrics) {
    // The activity keeps this very DisplayMetrics object, not a copy. A later change to its fields
    // elsewhere shows through in the activity.
    instance.metrics = metrics;
  }

  public static void injectPresenter(StopDetailsActivity instance, StopDetailsPresenter presenter) {
    // Replaces any presenter set before; nothing here links the presenter back to the activity.
    instance.presenter = presenter;
  }

  public static void injectApplicationBaseWebUrlPrefix(StopDetailsActivity instance, String applicationBaseWebUrlPrefix) {
    // The URL prefix is stored verbatim, with no validation, trimming or separator handling.
    instance.applicationBaseWebUrlPrefix = applicationBaseWebUrlPrefix;
  }

  public static void injectMapWrapper(StopDetailsActivity instance, MapWrapper mapWrapper) {
    // Overwrites the map wrapper reference; an earlier wrapper is dropped without any release
    // call.
    instance.mapWrapper = mapWrapper;
  }

  public static void injectDeviceDimensionManager(StopDetailsActivity instance, DeviceDimensionManager deviceDimensionManager) {
    // Dimension manager and converter are set separately and independently; neither setter reads
    // the other field.
    instance.deviceDimensionManager = deviceDimensionManager;
  }

  public static void injectDeviceIndependentConverter(StopDetailsActivity instance, DeviceIndependentConverter deviceIndependentConverter) {
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }

  public static void injectDynamicLinkManager(StopDetailsActivity instance, DynamicLinkManager dynamicLinkManager) {
    // A repeated call keeps only the last value, as with every setter here.
    instance.dynamicLinkManager = dynamicLinkManager;
  }
}
