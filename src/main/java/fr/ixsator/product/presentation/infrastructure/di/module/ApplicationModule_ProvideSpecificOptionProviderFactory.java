/*
 * Creates the SpecificOptionProvider from an Android Context through
 * ApplicationModule.provideSpecificOptionProvider. The Context is taken from
 * applicationContextProvider on each get call, and the module's result must be non-null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import fr.ixsator.product.data.infrastructure.preferences.SpecificOptionProvider;
import javax.inject.Provider;

public final class ApplicationModule_ProvideSpecificOptionProviderFactory implements Factory<SpecificOptionProvider> {
  private final ApplicationModule module;

  /**
   * Only a Provider of the Context is stored, so this factory holds no Context of its own between
   * calls; every get asks the provider again.
   */
  private final Provider<Context> applicationContextProvider;

  public ApplicationModule_ProvideSpecificOptionProviderFactory(ApplicationModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  public static ApplicationModule_ProvideSpecificOptionProviderFactory create(ApplicationModule module,
      Provider<Context> applicationContextProvider) {
    return new ApplicationModule_ProvideSpecificOptionProviderFactory(module, applicationContextProvider);
  }

  /**
   * A null SpecificOptionProvider from the module fails here with a NullPointerException carrying
   * the fixed message.
   */
  public static SpecificOptionProvider provideSpecificOptionProvider(ApplicationModule instance, Context applicationContext) {
    return Preconditions.checkNotNull(instance.provideSpecificOptionProvider(applicationContext), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SpecificOptionProvider get() {
    return provideSpecificOptionProvider(module, this.applicationContextProvider.get());
  }
}
