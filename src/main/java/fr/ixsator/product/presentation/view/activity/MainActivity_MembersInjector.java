/*
 * Sets twenty-seven fields of MainActivity, one static setter per field, each assigning its
 * argument directly with no check, so a null argument leaves the field null. injectMembers refuses
 * to run, so the component must call these setters itself; every setter writes its own field and
 * reads nothing, so they can be called in any order and a repeated call replaces the earlier
 * value. The field types span preferences, controllers, factories, the presenter and a plain
 * String.
 */
package fr.ixsator.product.presentation.view.activity;

import dagger.MembersInjector;
import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.LocationServicesController;
import fr.ixsator.product.presentation.infrastructure.debug.ConfigManager;
import fr.ixsator.product.presentation.infrastructure.dialog.SnackBarFactory;
import fr.ixsator.product.presentation.infrastructure.dialog.rating.RatingDialogFactory;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.map.PositionFactory;
import fr.ixsator.product.presentation.infrastructure.phone.PhoneVibrationController;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.infrastructure.tutorial.TutorialManagerFactory;
import fr.ixsator.product.presentation.model.mapper.MainActivityModelMapper;
import fr.ixsator.product.presentation.presenter.MainActivityPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.controller.DrawerLayoutFactory;
import fr.ixsator.product.presentation.view.controller.MainActivityVisualStateControllerImpl;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;
import fr.ixsator.product.presentation.view.fragment.FragmentFactory;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  @Override
  public void injectMembers(MainActivity instance) {
    // Throws for every call; standalone injection of a MainActivity is not possible through this
    // class.
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  /**
   * Direct field writes need those fields visible from this package; making one private would stop
   * this class compiling.
   */
  public static void injectFavoriteVisualController(MainActivity instance, FavoriteVisualController favoriteVisualController) {
    instance.favoriteVisualController = favoriteVisualController;
  }

  public static void injectPositionFactory(MainActivity instance, PositionFactory positionFactory) {
    instance.positionFactory = positionFactory;
  }

  public static void injectFragmentFactory(MainActivity instance, FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  /**
   * Same UserPreferences type that GeolocationProposalActivity's injector sets; whether both
   * screens see one instance depends on how the component provides it.
   */
  public static void injectUserPreferences(MainActivity instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectLocationServicesController(MainActivity instance, LocationServicesController locationServicesController) {
    instance.locationServicesController = locationServicesController;
  }

  /**
   * The only String among these setters: its type cannot tell it from any other string, so picking
   * the right value rests with the caller, and nothing checks its content, so whatever text is
   * passed is stored as is.
   */
  public static void injectApplicationBaseWebUrlPrefix(MainActivity instance, String applicationBaseWebUrlPrefix) {
    instance.applicationBaseWebUrlPrefix = applicationBaseWebUrlPrefix;
  }

  public static void injectAppSettingsConfiguration(MainActivity instance, AppSettingsConfiguration appSettingsConfiguration) {
    instance.appSettingsConfiguration = appSettingsConfiguration;
  }

  /**
   * AdapterFactory is the same type LineDetailsActivity's injector sets, another dependency the
   * two screens have in common along with the fragment, position and snackbar factories.
   */
  public static void injectAdapterFactory(MainActivity instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectCommonLocationPreference(MainActivity instance, CommonLocationPreference commonLocationPreference) {
    instance.commonLocationPreference = commonLocationPreference;
  }

  /**
   * ConfigManager comes from a debug infrastructure package, yet is injected like any other
   * dependency with no condition here.
   */
  public static void injectConfigManager(MainActivity instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectDrawerLayoutFactory(MainActivity instance, DrawerLayoutFactory drawerLayoutFactory) {
    instance.drawerLayoutFactory = drawerLayoutFactory;
  }

  public static void injectTutorialManagerFactory(MainActivity instance, TutorialManagerFactory tutorialManagerFactory) {
    instance.tutorialManagerFactory = tutorialManagerFactory;
  }

  public static void injectTransportModeDrawableBuilder(MainActivity instance, TransportModeDrawableBuilder transportModeDrawableBuilder) {
    instance.transportModeDrawableBuilder = transportModeDrawableBuilder;
  }

  public static void injectStringFormatter(MainActivity instance, StringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  public static void injectDrawablePainter(MainActivity instance, DrawablePainter drawablePainter) {
    instance.drawablePainter = drawablePainter;
  }

  /**
   * The same MapWrapper type is injected into LineDetailsActivity; sharing one instance depends on
   * the component's scoping.
   */
  public static void injectMapWrapper(MainActivity instance, MapWrapper mapWrapper) {
    instance.mapWrapper = mapWrapper;
  }

  public static void injectMainActivityModelMapper(MainActivity instance, MainActivityModelMapper mainActivityModelMapper) {
    instance.mainActivityModelMapper = mainActivityModelMapper;
  }

  /**
   * PlanTripPreference comes from the data layer's preferences package, while UserPreferences and
   * CommonLocationPreference come from the domain layer's.
   */
  public static void injectPlanTripPreference(MainActivity instance, PlanTripPreference planTripPreference) {
    instance.planTripPreference = planTripPreference;
  }

  public static void injectSnackBarFactory(MainActivity instance, SnackBarFactory snackBarFactory) {
    instance.snackBarFactory = snackBarFactory;
  }

  /**
   * The parameter is the concrete MainActivityVisualStateControllerImpl, so only that class or a
   * subclass can be passed here.
   */
  public static void injectMainActivityVisualStateController(MainActivity instance, MainActivityVisualStateControllerImpl mainActivityVisualStateController) {
    instance.mainActivityVisualStateController = mainActivityVisualStateController;
  }

  /**
   * Only stores the presenter; nothing here attaches the activity to it as a view or starts it.
   */
  public static void injectMainPresenter(MainActivity instance, MainActivityPresenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }

  public static void injectDrawableProvider(MainActivity instance, DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  /**
   * A converter from the domain date package, stored like the others without being used here.
   */
  public static void injectTimeUnitConverter(MainActivity instance, TimeUnitConverter timeUnitConverter) {
    instance.timeUnitConverter = timeUnitConverter;
  }

  public static void injectDeviceIndependentConverter(MainActivity instance, DeviceIndependentConverter deviceIndependentConverter) {
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }

  public static void injectLoggerWrapper(MainActivity instance, LoggerWrapper loggerWrapper) {
    instance.loggerWrapper = loggerWrapper;
  }

  /**
   * Stores the vibration controller; it is not called during injection.
   */
  public static void injectPhoneVibrationController(MainActivity instance, PhoneVibrationController phoneVibrationController) {
    instance.phoneVibrationController = phoneVibrationController;
  }

  /**
   * Last setter; like the rest it returns nothing and gives no sign of whether the field was
   * already set.
   */
  public static void injectRatingDialogFactory(MainActivity instance, RatingDialogFactory ratingDialogFactory) {
    instance.ratingDialogFactory = ratingDialogFactory;
  }
}
