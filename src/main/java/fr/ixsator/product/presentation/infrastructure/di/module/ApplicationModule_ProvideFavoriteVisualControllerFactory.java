/*
 * Supplies a FavoriteVisualController made by ApplicationModule.provideFavoriteVisualController
 * from an application Context and a DrawablePainter. Both are obtained through their providers at
 * the moment get() is called, and the module's result is checked for null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import javax.inject.Provider;

public final class ApplicationModule_ProvideFavoriteVisualControllerFactory implements Factory<FavoriteVisualController> {
  private final ApplicationModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<DrawablePainter> drawablePainterProvider;

  public ApplicationModule_ProvideFavoriteVisualControllerFactory(ApplicationModule module,
      Provider<Context> applicationContextProvider,
      Provider<DrawablePainter> drawablePainterProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.drawablePainterProvider = drawablePainterProvider;
  }

  public static ApplicationModule_ProvideFavoriteVisualControllerFactory create(ApplicationModule module,
      Provider<Context> applicationContextProvider,
      Provider<DrawablePainter> drawablePainterProvider) {
    return new ApplicationModule_ProvideFavoriteVisualControllerFactory(module, applicationContextProvider, drawablePainterProvider);
  }

  /**
   * Lets a caller that already holds a Context and a DrawablePainter build the controller without
   * a factory. A null from the module throws NullPointerException.
   */
  public static FavoriteVisualController provideFavoriteVisualController(ApplicationModule instance, Context applicationContext, DrawablePainter drawablePainter) {
    return Preconditions.checkNotNull(instance.provideFavoriteVisualController(applicationContext, drawablePainter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FavoriteVisualController get() {
    // The Context resolves before the DrawablePainter, following Java's left-to-right argument
    // evaluation. Both are fetched again on each call.
    return provideFavoriteVisualController(module, this.applicationContextProvider.get(), this.drawablePainterProvider.get());
  }
}
