/*
 * Sets each injected field of a BaseActivity through its own static method, twenty in all. Each
 * method is a plain assignment of its argument to the same-named field, with no null check and no
 * guard against overwriting. A repeated call therefore replaces the earlier dependency, and a
 * field whose method is never called is left as it was. Because the fields are assigned directly
 * from this class, they must be visible within the package and cannot be private.
 */
package fr.ixsator.product.presentation.view.activity;

import dagger.MembersInjector;
import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.presentation.controller.AccessibilityController;
import fr.ixsator.product.presentation.controller.ActivityVisualStateController;
import fr.ixsator.product.presentation.controller.FragmentVisualStateController;
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.product.presentation.infrastructure.dialog.SnackBarFactory;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.tool.WidgetSynchronizer;
import fr.ixsator.product.presentation.infrastructure.tracking.AnalyticsTracker;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.presenter.BasePresenter;
import fr.ixsator.product.presentation.view.custom.CircularIconProvider;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Whole-object injection is refused: this always throws UnsupportedOperationException, so
   * callers must set every field through the static methods instead.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  /**
   * The setters require no order among themselves, since each writes only its own field and reads
   * nothing.
   */
  public static void injectSnackBarFactory(BaseActivity instance, SnackBarFactory snackBarFactory) {
    instance.snackBarFactory = snackBarFactory;
  }

  public static void injectClickListenerFactory(BaseActivity instance, ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  /**
   * BasePresenter is the only presenter set here. Screen-specific presenters are set by their own
   * injectors, as DisruptionDetailsActivity_MembersInjector does for its presenter.
   */
  public static void injectBasePresenter(BaseActivity instance, BasePresenter basePresenter) {
    instance.basePresenter = basePresenter;
  }

  public static void injectAccessibilityController(BaseActivity instance, AccessibilityController accessibilityController) {
    instance.accessibilityController = accessibilityController;
  }

  public static void injectColorProvider(BaseActivity instance, ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  /**
   * The activity and fragment visual state controllers are two separate fields, each set by its
   * own method.
   */
  public static void injectActivityVisualStateController(BaseActivity instance, ActivityVisualStateController activityVisualStateController) {
    instance.activityVisualStateController = activityVisualStateController;
  }

  /**
   * EventBus and the AnswerFactory set below both come from the domain event bus package.
   */
  public static void injectEventBus(BaseActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAnalyticsTracker(BaseActivity instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectNavigator(BaseActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectTransportModeDrawableBuilder(BaseActivity instance, TransportModeDrawableBuilder transportModeDrawableBuilder) {
    instance.transportModeDrawableBuilder = transportModeDrawableBuilder;
  }

  public static void injectCircularIconProvider(BaseActivity instance, CircularIconProvider circularIconProvider) {
    instance.circularIconProvider = circularIconProvider;
  }

  public static void injectPermissionsController(BaseActivity instance, PermissionsController permissionsController) {
    instance.permissionsController = permissionsController;
  }

  public static void injectDeviceIndependentConverter(BaseActivity instance, DeviceIndependentConverter deviceIndependentConverter) {
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }

  public static void injectDialogBoxFactory(BaseActivity instance, DialogBoxFactory dialogBoxFactory) {
    instance.dialogBoxFactory = dialogBoxFactory;
  }

  public static void injectUnitProvider(BaseActivity instance, UnitProvider unitProvider) {
    instance.unitProvider = unitProvider;
  }

  public static void injectDrawablePainter(BaseActivity instance, DrawablePainter drawablePainter) {
    instance.drawablePainter = drawablePainter;
  }

  public static void injectWidgetSynchronizer(BaseActivity instance, WidgetSynchronizer widgetSynchronizer) {
    instance.widgetSynchronizer = widgetSynchronizer;
  }

  /**
   * This is the one dependency here taken from the data layer's HTTP package; the others come from
   * the domain and presentation packages.
   */
  public static void injectCancellableRequestController(BaseActivity instance, CancellableRequestController cancellableRequestController) {
    instance.cancellableRequestController = cancellableRequestController;
  }

  public static void injectDrawableProvider(BaseActivity instance, DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectFragmentVisualStateController(BaseActivity instance, FragmentVisualStateController fragmentVisualStateController) {
    instance.fragmentVisualStateController = fragmentVisualStateController;
  }

  public static void injectAnswerFactory(BaseActivity instance, AnswerFactory answerFactory) {
    instance.answerFactory = answerFactory;
  }
}
