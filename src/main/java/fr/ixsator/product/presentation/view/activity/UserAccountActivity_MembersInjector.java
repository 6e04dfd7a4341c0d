/*
 * Sets the fields of a UserAccountActivity from outside the class. Each static method assigns one
 * given object to one field of the activity, with no null check and no copy. The interface method
 * refuses the job by throwing, so callers must use the static setters, in any order.
 */
package fr.ixsator.product.presentation.view.activity;

import dagger.MembersInjector;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.presentation.controller.LocationServicesController;
import fr.ixsator.product.presentation.infrastructure.tool.WidgetSynchronizer;
import fr.ixsator.product.presentation.presenter.UserAccountPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public final class UserAccountActivity_MembersInjector implements MembersInjector<UserAccountActivity> {
  @Override
  public void injectMembers(UserAccountActivity instance) {
    // Always throws, so holding this class as a MembersInjector gives no way to fill the activity;
    // only the static setters below do.
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectPresenter(UserAccountActivity instance, UserAccountPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocationServicesController(UserAccountActivity instance, LocationServicesController locationServicesController) {
    instance.locationServicesController = locationServicesController;
  }

  public static void injectWidgetSynchronizer(UserAccountActivity instance, WidgetSynchronizer widgetSynchronizer) {
    instance.widgetSynchronizer = widgetSynchronizer;
  }

  public static void injectAdapterFactory(UserAccountActivity instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectLoggerWrapper(UserAccountActivity instance, LoggerWrapper loggerWrapper) {
    instance.loggerWrapper = loggerWrapper;
  }
}
