/*
 * Returns the WKTParser from ApplicationModule.provideWKTParser. No other bindings are needed, so
 * only the module is stored, and each get() calls it anew.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.parser.WKTParser;
import javax.inject.Provider;

public final class ApplicationModule_ProvideWKTParserFactory implements Factory<WKTParser> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideWKTParserFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideWKTParserFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideWKTParserFactory(module);
  }

  public static WKTParser provideWKTParser(ApplicationModule instance) {
    // A null parser from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWKTParser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WKTParser get() {
    return provideWKTParser(module);
  }
}
