/*
 * Fills the dependency fields of a StationSchedulesDetailsActivity through one static setter per
 * field. Each setter assigns the given object by reference, with no null check and no required
 * order between calls. Standalone injection through the interface method is refused, so every
 * dependency reaches the activity only through these static calls.
 */
package fr.ixsator.product.presentation.view.activity;

import dagger.MembersInjector;
import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.product.presentation.controller.DynamicLinkManager;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.WebRequestVisualController;
import fr.ixsator.product.presentation.infrastructure.listener.factory.PagerChangeListenerFactory;
import fr.ixsator.product.presentation.infrastructure.resources.StationImageProvider;
import fr.ixsator.product.presentation.infrastructure.sharing.ShareOptionIntentFactory;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.presenter.StationSchedulesPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public final class StationSchedulesDetailsActivity_MembersInjector implements MembersInjector<StationSchedulesDetailsActivity> {
  @Override
  public void injectMembers(StationSchedulesDetailsActivity instance) {
    // Always throws, so none of the fields can be filled through the MembersInjector interface
    // itself.
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectAdapterFactory(StationSchedulesDetailsActivity instance, AdapterFactory adapterFactory) {
    // The same factory object is shared, not copied; state it keeps is visible to anyone else
    // holding it.
    instance.adapterFactory = adapterFactory;
  }

  public static void injectStationImageProvider(StationSchedulesDetailsActivity instance, StationImageProvider stationImageProvider) {
    instance.stationImageProvider = stationImageProvider;
  }

  public static void injectFavoriteVisualController(StationSchedulesDetailsActivity instance, FavoriteVisualController favoriteVisualController) {
    instance.favoriteVisualController = favoriteVisualController;
  }

  public static void injectWebRequestVisualController(StationSchedulesDetailsActivity instance, WebRequestVisualController webRequestVisualController) {
    instance.webRequestVisualController = webRequestVisualController;
  }

  public static void injectPresenter(StationSchedulesDetailsActivity instance, StationSchedulesPresenter presenter) {
    // Replaces any presenter set earlier; the activity is not told that its presenter changed.
    instance.presenter = presenter;
  }

  public static void injectStringFormatter(StationSchedulesDetailsActivity instance, StringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  public static void injectDynamicLinkManager(StationSchedulesDetailsActivity instance, DynamicLinkManager dynamicLinkManager) {
    instance.dynamicLinkManager = dynamicLinkManager;
  }

  public static void injectApplicationBaseWebUrlPrefix(StationSchedulesDetailsActivity instance, String applicationBaseWebUrlPrefix) {
    // The prefix is stored exactly as given, and nothing here checks it, trims it or adds a
    // separator. If null is passed, the activity's field becomes null.
    instance.applicationBaseWebUrlPrefix = applicationBaseWebUrlPrefix;
  }

  public static void injectMapWrapper(StationSchedulesDetailsActivity instance, MapWrapper mapWrapper) {
    // Overwrites the activity's map wrapper reference; a wrapper set earlier is simply dropped,
    // with no cleanup call.
    instance.mapWrapper = mapWrapper;
  }

  public static void injectPagerChangeListenerFactory(StationSchedulesDetailsActivity instance, PagerChangeListenerFactory pagerChangeListenerFactory) {
    instance.pagerChangeListenerFactory = pagerChangeListenerFactory;
  }

  public static void injectShareOptionIntentFactory(StationSchedulesDetailsActivity instance, ShareOptionIntentFactory shareOptionIntentFactory) {
    // The last setter carries no ordering meaning; a caller may invoke the setters in any
    // sequence.
    instance.shareOptionIntentFactory = shareOptionIntentFactory;
  }
}
