/*
 * Builds a StringFormatter from an Android Context by calling
 * ApplicationModule.provideStringFormatter, fetching the Context from applicationContextProvider
 * each time get runs.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import javax.inject.Provider;

public final class ApplicationModule_ProvideStringFormatterFactory implements Factory<StringFormatter> {
  private final ApplicationModule module;

  /**
   * Kept as a Provider so the Context is looked up at each get call, rather than captured when the
   * factory is built.
   */
  private final Provider<Context> applicationContextProvider;

  public ApplicationModule_ProvideStringFormatterFactory(ApplicationModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  public static ApplicationModule_ProvideStringFormatterFactory create(ApplicationModule module,
      Provider<Context> applicationContextProvider) {
    return new ApplicationModule_ProvideStringFormatterFactory(module, applicationContextProvider);
  }

  /**
   * Direct form for callers that already hold a Context; like get, it rejects a null formatter
   * from the module with a NullPointerException carrying the fixed message.
   */
  public static StringFormatter provideStringFormatter(ApplicationModule instance, Context applicationContext) {
    return Preconditions.checkNotNull(instance.provideStringFormatter(applicationContext), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StringFormatter get() {
    return provideStringFormatter(module, this.applicationContextProvider.get());
  }
}
