/*
 * Supplies a RatingDialogFactory to Dagger from ActivityModule.provideRatingDialogBoxFactory. Each
 * of its five inputs comes from its own Provider: a Navigator, the app settings configuration, a
 * base web URL string, a click listener factory and user preferences. The constructor stores the
 * module and the five Providers. get() goes through getRatingDialogBoxFactory, which resolves
 * every Provider in parameter order and passes the values to the static helper, and that helper
 * refuses a null result from the module.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.infrastructure.dialog.rating.RatingDialogFactory;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;

import javax.inject.Provider;

public final class ActivityModule_ProvideRatingDialogBoxFactoryFactory implements Factory<RatingDialogFactory> {
   private ActivityModule activityModule;

   private Provider<Navigator> navigatorProvider;

   private Provider<AppSettingsConfiguration> appSettingsConfigurationProvider;

   /**
    * This is the sole String argument and is matched to the module's String parameter by position
    * alone, so the compiler would not catch a swap if another String dependency were added.
    */
   private Provider<String> applicationBaseWebUrlProvider;

   private Provider<ClickListenerFactory> clickListenerFactoryProvider;

   private Provider<UserPreferences> userPreferencesProvider;

   public ActivityModule_ProvideRatingDialogBoxFactoryFactory(ActivityModule activityModule,
         Provider<Navigator> navigatorProvider,
         Provider<AppSettingsConfiguration> appSettingsConfigurationProvider,
         Provider<String> applicationBaseWebUrlProvider,
         Provider<ClickListenerFactory> clickListenerFactoryProvider,
         Provider<UserPreferences> userPreferencesProvider) {
      this.activityModule = activityModule;
      this.navigatorProvider = navigatorProvider;
      this.appSettingsConfigurationProvider = appSettingsConfigurationProvider;
      this.applicationBaseWebUrlProvider = applicationBaseWebUrlProvider;
      this.clickListenerFactoryProvider = clickListenerFactoryProvider;
      this.userPreferencesProvider = userPreferencesProvider;
   }

   /**
    * A null from the module raises a NullPointerException with the message below rather than
    * handing null to the consumer.
    */
   public static RatingDialogFactory provideRatingDialogBoxFactory(ActivityModule instance,
      Navigator navigator, AppSettingsConfiguration appSettingsConfiguration, String applicationBaseWebUrl,
      ClickListenerFactory clickListenerFactory, UserPreferences userPreferences) {
    return Preconditions.checkNotNull(
        instance.provideRatingDialogBoxFactory(navigator, appSettingsConfiguration, applicationBaseWebUrl, clickListenerFactory, userPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public RatingDialogFactory getRatingDialogBoxFactory() {
    // Each call resolves all five Providers afresh, so the dialog factory returned reflects their
    // current values.
    return provideRatingDialogBoxFactory(
        activityModule,
        navigatorProvider.get(),
        appSettingsConfigurationProvider.get(),
        applicationBaseWebUrlProvider.get(),
        clickListenerFactoryProvider.get(),
        userPreferencesProvider.get());
  }

@Override
   public RatingDialogFactory get() {
    return getRatingDialogBoxFactory();
  }
}
