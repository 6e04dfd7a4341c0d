/*
 * Supplies a UrlParser by calling ApplicationModule.provideUrlParser() with no arguments and
 * rejecting a null result through Preconditions.checkNotNull.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.tool.UrlParser;

public final class ApplicationModule_ProvideUrlParserFactory implements Factory<UrlParser> {
   private ApplicationModule module;

   public ApplicationModule_ProvideUrlParserFactory(ApplicationModule module) {
      this.module = module;
   }

   public static UrlParser provideUrlParser(ApplicationModule instance) {
     return Preconditions.checkNotNull(instance.provideUrlParser(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public UrlParser get() {
     // Nothing is cached here; each call asks the module again through the static helper.
     return provideUrlParser(module);
   }
}
