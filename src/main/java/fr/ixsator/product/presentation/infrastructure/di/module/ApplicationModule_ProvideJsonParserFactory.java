/*
 * Supplies a JsonParser from ApplicationModule.provideJsonParser, with the module as its only
 * input.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.json.JsonParser;

public final class ApplicationModule_ProvideJsonParserFactory implements Factory<JsonParser> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideJsonParserFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public JsonParser get() {
    return provideJsonParser(module);
  }

  /**
   * Static shortcut for the constructor.
   */
  public static ApplicationModule_ProvideJsonParserFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideJsonParserFactory(module);
  }

  public static JsonParser provideJsonParser(ApplicationModule instance) {
    // Nothing is cached here: each get() calls the module method again, and a null result ends in
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideJsonParser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
