/*
 * Supplies a PrivacySettingsPresenter to Dagger by passing the UserPreferences obtained from its
 * Provider to ActivityModule.providePrivacySettingsPresenter. get() goes through
 * getPrivacySettingsPresenter, which resolves the Provider and calls the static helper. That
 * helper throws a NullPointerException if the module yields null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.presenter.PrivacySettingsPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvidePrivacySettingsPresenterFactory implements Factory<PrivacySettingsPresenter> {
   private final ActivityModule activityModule;

   private final Provider<UserPreferences> userPreferencesProvider;

   public ActivityModule_ProvidePrivacySettingsPresenterFactory(ActivityModule module,
      Provider<UserPreferences> userPreferencesProvider) {
    this.activityModule = module;

    this.userPreferencesProvider = userPreferencesProvider;

}

   public static ActivityModule_ProvidePrivacySettingsPresenterFactory create(ActivityModule module,
      Provider<UserPreferences> userPreferencesProvider)
{
    return new ActivityModule_ProvidePrivacySettingsPresenterFactory(module,
        userPreferencesProvider);
  }

   /**
    * Can be called directly when a UserPreferences is already at hand, skipping the Provider; the
    * null check still applies.
    */
   public static PrivacySettingsPresenter providePrivacySettingsPresenter(ActivityModule instance,
      UserPreferences userPreferences) {
    return Preconditions.checkNotNull(
        instance.providePrivacySettingsPresenter(userPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public PrivacySettingsPresenter getPrivacySettingsPresenter() {
    // The Provider is queried on each call, so this factory keeps no presenter of its own between
    // calls.
    return providePrivacySettingsPresenter(
        activityModule,
        userPreferencesProvider.get());
  }

@Override
   public PrivacySettingsPresenter get() {
    return getPrivacySettingsPresenter();
  }
}
