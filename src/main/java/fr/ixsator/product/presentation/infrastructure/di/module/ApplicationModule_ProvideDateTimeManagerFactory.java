/*
 * Builds the DateTimeManager from six collaborators: the DateConfig, the user preferences, a
 * TimeUnitConverter, a LoggerWrapper, a TimeReferenceDataReader and a DateFormatFactory. Each
 * comes from its own provider held in a field. get() resolves them in that order and passes them
 * through the static helper to ApplicationModule.provideDateTimeManager. The helper raises a
 * NullPointerException on a null result. The class caches nothing, so each request resolves all
 * six again.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.database.accessor.TimeReferenceDataReader;
import fr.ixsator.product.data.infrastructure.date.DateConfig;
import fr.ixsator.product.data.infrastructure.date.DateFormatFactory;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import javax.inject.Provider;

public final class ApplicationModule_ProvideDateTimeManagerFactory implements Factory<DateTimeManager> {
  private final ApplicationModule module;

  /**
   * DateConfig and DateFormatFactory come from the data.infrastructure.date package, while
   * DateTimeManager comes from the domain package. This binding is where those two layers meet.
   */
  private final Provider<DateConfig> dateConfigProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<TimeUnitConverter> timeUnitConverterProvider;

  private final Provider<LoggerWrapper> loggerWrapperProvider;

  /**
   * Database accessor for time reference data, passed fifth to the module.
   */
  private final Provider<TimeReferenceDataReader> timeReferenceDataReaderProvider;

  private final Provider<DateFormatFactory> dateFormatFactoryProvider;

  public ApplicationModule_ProvideDateTimeManagerFactory(ApplicationModule module,
      Provider<DateConfig> dateConfigProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<TimeUnitConverter> timeUnitConverterProvider,
      Provider<LoggerWrapper> loggerWrapperProvider,
      Provider<TimeReferenceDataReader> timeReferenceDataReaderProvider,
      Provider<DateFormatFactory> dateFormatFactoryProvider) {
    this.module = module;
    this.dateConfigProvider = dateConfigProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.timeUnitConverterProvider = timeUnitConverterProvider;
    this.loggerWrapperProvider = loggerWrapperProvider;
    this.timeReferenceDataReaderProvider = timeReferenceDataReaderProvider;
    this.dateFormatFactoryProvider = dateFormatFactoryProvider;
  }

  public static ApplicationModule_ProvideDateTimeManagerFactory create(ApplicationModule module,
      Provider<DateConfig> dateConfigProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<TimeUnitConverter> timeUnitConverterProvider,
      Provider<LoggerWrapper> loggerWrapperProvider,
      Provider<TimeReferenceDataReader> timeReferenceDataReaderProvider,
      Provider<DateFormatFactory> dateFormatFactoryProvider) {
    return new ApplicationModule_ProvideDateTimeManagerFactory(module, dateConfigProvider, userPreferencesProvider, timeUnitConverterProvider, loggerWrapperProvider, timeReferenceDataReaderProvider, dateFormatFactoryProvider);
  }

  /**
   * Every parameter has a distinct type, so a reordering mistake here fails to compile instead of
   * passing the wrong object.
   */
  public static DateTimeManager provideDateTimeManager(ApplicationModule instance, DateConfig dateConfig, UserPreferences userPreferences, TimeUnitConverter timeUnitConverter, LoggerWrapper loggerWrapper, TimeReferenceDataReader timeReferenceDataReader, DateFormatFactory dateFormatFactory) {
    return Preconditions.checkNotNull(instance.provideDateTimeManager(dateConfig, userPreferences, timeUnitConverter, loggerWrapper, timeReferenceDataReader, dateFormatFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DateTimeManager get() {
    // Resolution order is dateConfig, userPreferences, timeUnitConverter, loggerWrapper,
    // timeReferenceDataReader, dateFormatFactory. An exception in any provider stops the chain
    // before the module runs.
    return provideDateTimeManager(module, this.dateConfigProvider.get(), this.userPreferencesProvider.get(), this.timeUnitConverterProvider.get(), this.loggerWrapperProvider.get(), this.timeReferenceDataReaderProvider.get(), this.dateFormatFactoryProvider.get());
  }
}
