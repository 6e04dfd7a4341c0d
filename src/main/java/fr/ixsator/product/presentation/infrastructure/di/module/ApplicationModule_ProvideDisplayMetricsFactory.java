/*
 * Supplies DisplayMetrics for injection by asking ApplicationModule for them, passing a Context
 * that is taken from the injected provider at each request.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import android.util.DisplayMetrics;
import javax.inject.Provider;

public final class ApplicationModule_ProvideDisplayMetricsFactory implements Factory<DisplayMetrics> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideDisplayMetricsFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ApplicationModule_ProvideDisplayMetricsFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideDisplayMetricsFactory(module, contextProvider);
  }

  /**
   * Static entry point that works without a factory object. A null from the module becomes a
   * NullPointerException with the stated message, so null never reaches the caller.
   */
  public static DisplayMetrics provideDisplayMetrics(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideDisplayMetrics(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DisplayMetrics get() {
    // The Context is fetched again on every get() and nothing is kept here, so each call asks the
    // module anew.
    return provideDisplayMetrics(module, this.contextProvider.get());
  }
}
