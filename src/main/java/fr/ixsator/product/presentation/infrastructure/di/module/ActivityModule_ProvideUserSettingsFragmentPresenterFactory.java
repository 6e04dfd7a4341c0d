/*
 * Adapts ActivityModule.provideUserSettingsFragmentPresenter to Dagger's Factory interface. It
 * holds the module plus Providers for the notification preferences and the options model builder.
 * get() fetches both at call time and passes them through the static method to the module. It
 * returns the presenter, or throws a NullPointerException if the module returns null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.presentation.infrastructure.preference.UserNotificationPreferences;
import fr.ixsator.product.presentation.model.builder.UserOptionsModelBuilder;
import fr.ixsator.product.presentation.presenter.UserSettingsFragmentPresenter;
import javax.inject.Provider;

public final class ActivityModule_ProvideUserSettingsFragmentPresenterFactory implements Factory<UserSettingsFragmentPresenter> {
  private final ActivityModule module;

  private final Provider<UserNotificationPreferences> userNotificationPreferencesProvider;

  private final Provider<UserOptionsModelBuilder> userOptionsModelBuilderProvider;

  /**
   * The Providers are kept unresolved, so building this factory never triggers construction of the
   * preferences or the builder.
   */
  public ActivityModule_ProvideUserSettingsFragmentPresenterFactory(ActivityModule module,
      Provider<UserNotificationPreferences> userNotificationPreferencesProvider,
      Provider<UserOptionsModelBuilder> userOptionsModelBuilderProvider) {
    this.module = module;
    this.userNotificationPreferencesProvider = userNotificationPreferencesProvider;
    this.userOptionsModelBuilderProvider = userOptionsModelBuilderProvider;
  }

  public static ActivityModule_ProvideUserSettingsFragmentPresenterFactory create(ActivityModule module,
      Provider<UserNotificationPreferences> userNotificationPreferencesProvider,
      Provider<UserOptionsModelBuilder> userOptionsModelBuilderProvider) {
    return new ActivityModule_ProvideUserSettingsFragmentPresenterFactory(module, userNotificationPreferencesProvider, userOptionsModelBuilderProvider);
  }

  /**
   * Static entry point for callers that already hold both values; it adds only the null check
   * around the module call.
   */
  public static UserSettingsFragmentPresenter provideUserSettingsFragmentPresenter(ActivityModule instance, UserNotificationPreferences userNotificationPreferences, UserOptionsModelBuilder userOptionsModelBuilder) {
    return Preconditions.checkNotNull(instance.provideUserSettingsFragmentPresenter(userNotificationPreferences, userOptionsModelBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserSettingsFragmentPresenter get() {
    // Preferences come before the builder, matching the module method's parameter order.
    return provideUserSettingsFragmentPresenter(module, this.userNotificationPreferencesProvider.get(), this.userOptionsModelBuilderProvider.get());
  }
}
