/*
 * Dagger field injection support for PoiDetailActivity: nine static methods each assign one
 * dependency directly into the activity's field, among them the presenter, the map wrapper and the
 * logger. injectMembers always throws UnsupportedOperationException, so only the static methods
 * fill the fields, and those fields must be reachable from this package.
 */
package fr.ixsator.product.presentation.view.activity;

import dagger.MembersInjector;
import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.LocationServicesController;
import fr.ixsator.product.presentation.controller.WebRequestVisualController;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.presenter.PoiDetailPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.custom.CircularIconProvider;

public final class PoiDetailActivity_MembersInjector implements MembersInjector<PoiDetailActivity> {
  @Override
  public void injectMembers(PoiDetailActivity instance) {
    // No field is ever set through this entry point.
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  /**
   * These assignments carry no null checks and no required order; each call overwrites whatever
   * the field held.
   */
  public static void injectLocationServicesController(PoiDetailActivity instance, LocationServicesController locationServicesController) {
    instance.locationServicesController = locationServicesController;
  }

  public static void injectPresenter(PoiDetailActivity instance, PoiDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectWebRequestVisualController(PoiDetailActivity instance, WebRequestVisualController webRequestVisualController) {
    instance.webRequestVisualController = webRequestVisualController;
  }

  public static void injectMapWrapper(PoiDetailActivity instance, MapWrapper mapWrapper) {
    instance.mapWrapper = mapWrapper;
  }

  public static void injectCircularIconProvider(PoiDetailActivity instance, CircularIconProvider circularIconProvider) {
    instance.circularIconProvider = circularIconProvider;
  }

  public static void injectFavoriteVisualController(PoiDetailActivity instance, FavoriteVisualController favoriteVisualController) {
    instance.favoriteVisualController = favoriteVisualController;
  }

  /**
   * The logger is set like the rest, and until this method runs the field holds null.
   */
  public static void injectLoggerWrapper(PoiDetailActivity instance, LoggerWrapper loggerWrapper) {
    instance.loggerWrapper = loggerWrapper;
  }

  public static void injectAdapterFactory(PoiDetailActivity instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectDeviceIndependentConverter(PoiDetailActivity instance, DeviceIndependentConverter deviceIndependentConverter) {
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }
}
