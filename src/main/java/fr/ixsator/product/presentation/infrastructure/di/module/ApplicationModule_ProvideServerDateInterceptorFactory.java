/*
 * Builds the okhttp3 Interceptor returned by the module's provideServerDateInterceptor from three
 * inputs: a DateTimeManager, a TimeReferenceRepository and UserPreferences. Each input has its own
 * provider field, set once by the constructor or by create. On every call, get asks all three
 * providers for a value, in the order the module method lists them. It then invokes the module
 * method with those values and checks the result, so a null interceptor surfaces at once as a
 * NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.repository.TimeReferenceRepository;
import okhttp3.Interceptor;
import javax.inject.Provider;

public final class ApplicationModule_ProvideServerDateInterceptorFactory implements Factory<Interceptor> {
  private final ApplicationModule module;

  private final Provider<DateTimeManager> dateTimeManagerProvider;

  private final Provider<TimeReferenceRepository> timeReferenceRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public ApplicationModule_ProvideServerDateInterceptorFactory(ApplicationModule module,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<TimeReferenceRepository> timeReferenceRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.module = module;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.timeReferenceRepositoryProvider = timeReferenceRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static ApplicationModule_ProvideServerDateInterceptorFactory create(ApplicationModule module,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<TimeReferenceRepository> timeReferenceRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ApplicationModule_ProvideServerDateInterceptorFactory(module, dateTimeManagerProvider, timeReferenceRepositoryProvider, userPreferencesProvider);
  }

  public static Interceptor provideServerDateInterceptor(ApplicationModule instance, DateTimeManager dateTimeManager, TimeReferenceRepository timeReferenceRepository, UserPreferences userPreferences) {
    return Preconditions.checkNotNull(instance.provideServerDateInterceptor(dateTimeManager, timeReferenceRepository, userPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps no reference to earlier interceptors, so two calls return whatever two separate module
   * calls produce. All three provider lookups finish before the module method runs.
   */
  @Override
  public Interceptor get() {
    return provideServerDateInterceptor(module, this.dateTimeManagerProvider.get(), this.timeReferenceRepositoryProvider.get(), this.userPreferencesProvider.get());
  }
}
