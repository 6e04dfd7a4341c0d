/*
 * Supplies a Navigator by resolving a LoggerWrapper from its provider and passing it to
 * ActivityModule.provideNavigator, rejecting a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;

import javax.inject.Provider;

public final class ActivityModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private ActivityModule activityModule;

  private Provider<LoggerWrapper> loggerWrapperProvider;

  public ActivityModule_ProvideNavigatorFactory(ActivityModule activityModule,
      Provider<LoggerWrapper> loggerWrapperProvider) {
    this.activityModule = activityModule;
    this.loggerWrapperProvider = loggerWrapperProvider;
  }

  @Override
  public Navigator get() {
    // The logger wrapper is resolved on every request, before the module method runs, so a
    // provider failure stops the call before any Navigator is built.
    return provideNavigator(activityModule, loggerWrapperProvider.get());
  }

  public static Navigator provideNavigator(ActivityModule module,
      LoggerWrapper loggerWrapper) {
    return Preconditions.checkNotNull(
        module.provideNavigator(loggerWrapper), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
