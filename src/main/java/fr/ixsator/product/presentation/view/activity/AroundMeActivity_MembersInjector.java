/*
 * Sets the injected fields of an AroundMeActivity one at a time. Each static method assigns its
 * argument straight to the matching field, with no null check, so a second call replaces the
 * earlier value. The fields are written directly from this class, so they cannot be private in
 * AroundMeActivity.
 */
package fr.ixsator.product.presentation.view.activity;

import dagger.MembersInjector;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.presentation.controller.FragmentVisualStateController;
import fr.ixsator.product.presentation.controller.LocationServicesController;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;

public final class AroundMeActivity_MembersInjector implements MembersInjector<AroundMeActivity> {
  /**
   * Injecting everything at once is refused: this method always throws
   * UnsupportedOperationException, so the static methods below are the only way these fields get
   * set here.
   */
  @Override
  public void injectMembers(AroundMeActivity instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectFragmentVisualStateController(AroundMeActivity instance, FragmentVisualStateController fragmentVisualStateController) {
    instance.fragmentVisualStateController = fragmentVisualStateController;
  }

  public static void injectLocationServicesController(AroundMeActivity instance, LocationServicesController locationServicesController) {
    instance.locationServicesController = locationServicesController;
  }

  public static void injectLoggerWrapper(AroundMeActivity instance, LoggerWrapper loggerWrapper) {
    instance.loggerWrapper = loggerWrapper;
  }

  public static void injectCommonLocationPreference(AroundMeActivity instance, CommonLocationPreference commonLocationPreference) {
    instance.commonLocationPreference = commonLocationPreference;
  }

  public static void injectNavigator(AroundMeActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
