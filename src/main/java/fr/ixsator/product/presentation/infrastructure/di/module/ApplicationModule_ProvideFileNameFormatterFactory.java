/*
 * Supplies a FileNameFormatter taken from ApplicationModule.provideFileNameFormatter, which needs
 * no other dependencies.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.tool.FileNameFormatter;

public final class ApplicationModule_ProvideFileNameFormatterFactory implements Factory<FileNameFormatter> {
  private ApplicationModule module;

  public ApplicationModule_ProvideFileNameFormatterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FileNameFormatter get() {
    return provideFileNameFormatter(module);
  }

  public static FileNameFormatter provideFileNameFormatter(ApplicationModule instance) {
    // Each call asks the module again and throws a NullPointerException with this message if it
    // returns null. This factory keeps no instance.
    return Preconditions.checkNotNull(instance.provideFileNameFormatter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
