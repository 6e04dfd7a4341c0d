/*
 * Supplies the DateFormatFactory from ApplicationModule.provideDateFormatFactory; the binding has
 * no dependencies of its own.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.infrastructure.date.DateFormatFactory;
import javax.inject.Provider;

public final class ApplicationModule_ProvideDateFormatFactoryFactory implements Factory<DateFormatFactory> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDateFormatFactoryFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideDateFormatFactoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDateFormatFactoryFactory(module);
  }

  /**
   * Returns the module's DateFormatFactory after Preconditions.checkNotNull, which throws a
   * NullPointerException with the given message if the module produced null.
   */
  public static DateFormatFactory provideDateFormatFactory(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideDateFormatFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DateFormatFactory get() {
    // The module is called anew on every request, because the class stores nothing besides the
    // module reference.
    return provideDateFormatFactory(module);
  }
}
