/*
 * Supplies an AppSettingsConfiguration that ApplicationModule assembles from an Android Context, a
 * TypedValueWrapper and an ApplicationSettingsRepository. get() fetches all three from their
 * providers on every call and hands them to the static method, which calls the module and
 * null-checks the result. create() builds the factory from the same three providers, so the
 * dependencies can be swapped for tests by passing different providers. Whether each dependency is
 * shared or rebuilt between calls depends on those providers, not on this class.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.repository.ApplicationSettingsRepository;
import fr.ixsator.product.presentation.infrastructure.unit.TypedValueWrapper;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppSettingsConfigurationFactory implements Factory<AppSettingsConfiguration> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TypedValueWrapper> typedValueWrapperProvider;

  private final Provider<ApplicationSettingsRepository> applicationSettingsRepositoryProvider;

  public ApplicationModule_ProvideAppSettingsConfigurationFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<TypedValueWrapper> typedValueWrapperProvider,
      Provider<ApplicationSettingsRepository> applicationSettingsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.typedValueWrapperProvider = typedValueWrapperProvider;
    this.applicationSettingsRepositoryProvider = applicationSettingsRepositoryProvider;
  }

  @Override
  public AppSettingsConfiguration get() {
    // Java evaluates arguments left to right, so the context is fetched first, then the
    // TypedValueWrapper, then the repository; a failure in an earlier provider stops the later
    // ones from being queried.
    return provideAppSettingsConfiguration(module, contextProvider.get(), typedValueWrapperProvider.get(), applicationSettingsRepositoryProvider.get());
  }

  /**
   * Entry point for callers that already hold the three objects. The arguments are passed through
   * unchecked; only the configuration the module returns is checked, and a null one raises
   * NullPointerException with the message below.
   */
  public static AppSettingsConfiguration provideAppSettingsConfiguration(ApplicationModule instance,
      Context context, TypedValueWrapper typedValueWrapper,
      ApplicationSettingsRepository applicationSettingsRepository) {
    return Preconditions.checkNotNull(instance.provideAppSettingsConfiguration(context, typedValueWrapper, applicationSettingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the providers in the same order as the constructor: context, then TypedValueWrapper,
   * then repository.
   */
  public static ApplicationModule_ProvideAppSettingsConfigurationFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<TypedValueWrapper> typedValueWrapperProvider,
      Provider<ApplicationSettingsRepository> applicationSettingsRepositoryProvider) {
    return new ApplicationModule_ProvideAppSettingsConfigurationFactory(module, contextProvider, typedValueWrapperProvider, applicationSettingsRepositoryProvider);
  }
}
