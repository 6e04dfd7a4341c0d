/*
 * Fills fourteen fields of LineDetailsActivity, one static setter per field, each assigning its
 * argument directly with no check, so a null passed in is stored as null. The generic
 * injectMembers refuses to run, so a component must call the setters itself; each writes a
 * distinct field and reads nothing, so their order does not matter and a repeated call just
 * replaces the earlier value.
 */
package fr.ixsator.product.presentation.view.activity;

import dagger.MembersInjector;
import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.ViewColorController;
import fr.ixsator.product.presentation.controller.WebRequestVisualController;
import fr.ixsator.product.presentation.infrastructure.dialog.SnackBarFactory;
import fr.ixsator.product.presentation.infrastructure.listener.factory.PagerChangeListenerFactory;
import fr.ixsator.product.presentation.infrastructure.map.PositionFactory;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.toolbar.ToolbarsDimensionsRetriever;
import fr.ixsator.product.presentation.presenter.LineDetailsPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.custom.OperatorProvider;
import fr.ixsator.product.presentation.view.fragment.FragmentFactory;

public final class LineDetailsActivity_MembersInjector implements MembersInjector<LineDetailsActivity> {
  @Override
  public void injectMembers(LineDetailsActivity instance) {
    // Throws for every call, whatever the instance, null included.
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  /**
   * The setters write the fields directly rather than through accessors, so those fields must stay
   * visible from this package; making one private would stop this class compiling.
   */
  public static void injectFragmentFactory(LineDetailsActivity instance, FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  public static void injectPositionFactory(LineDetailsActivity instance, PositionFactory positionFactory) {
    instance.positionFactory = positionFactory;
  }

  public static void injectToolbarsDimensionsRetriever(LineDetailsActivity instance, ToolbarsDimensionsRetriever toolbarsDimensionsRetriever) {
    instance.toolbarsDimensionsRetriever = toolbarsDimensionsRetriever;
  }

  /**
   * The setter takes its name from the field, colorController, not from the ViewColorController
   * type.
   */
  public static void injectColorController(LineDetailsActivity instance, ViewColorController colorController) {
    instance.colorController = colorController;
  }

  public static void injectDeviceIndependentConverter(LineDetailsActivity instance, DeviceIndependentConverter deviceIndependentConverter) {
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }

  public static void injectWebRequestVisualController(LineDetailsActivity instance, WebRequestVisualController webRequestVisualController) {
    instance.webRequestVisualController = webRequestVisualController;
  }

  /**
   * Only stores the presenter; nothing here links it to the activity as its view or starts it.
   */
  public static void injectPresenter(LineDetailsActivity instance, LineDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDeviceDimensionManager(LineDetailsActivity instance, DeviceDimensionManager deviceDimensionManager) {
    instance.deviceDimensionManager = deviceDimensionManager;
  }

  public static void injectSnackBarFactory(LineDetailsActivity instance, SnackBarFactory snackBarFactory) {
    instance.snackBarFactory = snackBarFactory;
  }

  /**
   * The map wrapper type comes from another library package; whether this activity shares one
   * instance with other screens depends on how the component provides it.
   */
  public static void injectMapWrapper(LineDetailsActivity instance, MapWrapper mapWrapper) {
    instance.mapWrapper = mapWrapper;
  }

  public static void injectPagerChangeListenerFactory(LineDetailsActivity instance, PagerChangeListenerFactory pagerChangeListenerFactory) {
    instance.pagerChangeListenerFactory = pagerChangeListenerFactory;
  }

  public static void injectOperatorProvider(LineDetailsActivity instance, OperatorProvider operatorProvider) {
    instance.operatorProvider = operatorProvider;
  }

  public static void injectAdapterFactory(LineDetailsActivity instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  /**
   * Like every setter here, it returns nothing and gives no sign of whether the field already held
   * a value.
   */
  public static void injectFavoriteVisualController(LineDetailsActivity instance, FavoriteVisualController favoriteVisualController) {
    instance.favoriteVisualController = favoriteVisualController;
  }
}
