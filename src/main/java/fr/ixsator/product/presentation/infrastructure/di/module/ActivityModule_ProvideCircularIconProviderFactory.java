/*
 * Builds a CircularIconProvider from a DrawablePainter and a DrawableProvider: the constructor
 * stores both providers, and get() resolves the painter first and then the drawable provider
 * before asking the module.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.view.custom.CircularIconProvider;

import javax.inject.Provider;

public final class ActivityModule_ProvideCircularIconProviderFactory implements Factory<CircularIconProvider> {
  private ActivityModule module;

  private Provider<DrawablePainter> drawablePainterProvider;

  /**
   * Typed DrawableProvider despite its name; the bitmap marker factory uses the same type and
   * name, where it also feeds the resources parameter.
   */
  private Provider<DrawableProvider> resourcesProvider;

  public ActivityModule_ProvideCircularIconProviderFactory(ActivityModule module,
      Provider<DrawablePainter> drawablePainterProvider,
      Provider<DrawableProvider> resourcesProvider) {
    this.module = module;
    this.drawablePainterProvider = drawablePainterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static CircularIconProvider provideCircularIconProvider(ActivityModule instance,
      DrawablePainter drawablePainter, DrawableProvider resources) {
    // A null provider result is passed through unchecked; only the module's return value goes
    // through checkNotNull.
    return Preconditions.checkNotNull(instance.provideCircularIconProvider(drawablePainter, resources), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CircularIconProvider get() {
    return provideCircularIconProvider(module, this.drawablePainterProvider.get(), this.resourcesProvider.get());
  }
}
