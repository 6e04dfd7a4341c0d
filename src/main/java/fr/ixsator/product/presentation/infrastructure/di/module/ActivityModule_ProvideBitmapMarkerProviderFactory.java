/*
 * Assembles a BitmapMarkerProvider from an ActivityModule and six collaborators: a transport-mode
 * drawable builder, the bitmap manager, the current AppCompatActivity, a drawable painter, a
 * DrawableProvider and a POI map drawable mapper. Each is kept behind its own provider and
 * resolved only in get(). get() passes the values by position to the static helper, which hands
 * them to the module.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapMarkerProvider;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.model.mapper.PoiMapDrawableMapper;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;

import javax.inject.Provider;

public final class ActivityModule_ProvideBitmapMarkerProviderFactory implements Factory<BitmapMarkerProvider> {
  private ActivityModule module;

  private Provider<TransportModeDrawableBuilder> transportModeDrawableBuilderProvider;

  private Provider<BitmapManager> bitmapManagerProvider;

  private Provider<AppCompatActivity> activityProvider;

  private Provider<DrawablePainter> drawablePainterProvider;

  /**
   * Named resourcesProvider but typed DrawableProvider; it fills the parameter called resources in
   * the static method.
   */
  private Provider<DrawableProvider> resourcesProvider;

  private Provider<PoiMapDrawableMapper> poiMapDrawableMapperProvider;

  public ActivityModule_ProvideBitmapMarkerProviderFactory(ActivityModule module,
      Provider<TransportModeDrawableBuilder> transportModeDrawableBuilderProvider,
      Provider<BitmapManager> bitmapManagerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<DrawablePainter> drawablePainterProvider,
      Provider<DrawableProvider> resourcesProvider,
      Provider<PoiMapDrawableMapper> poiMapDrawableMapperProvider) {
    this.module = module;
    this.transportModeDrawableBuilderProvider = transportModeDrawableBuilderProvider;
    this.bitmapManagerProvider = bitmapManagerProvider;
    this.activityProvider = activityProvider;
    this.drawablePainterProvider = drawablePainterProvider;
    this.resourcesProvider = resourcesProvider;
    this.poiMapDrawableMapperProvider = poiMapDrawableMapperProvider;
  }

  /**
   * The parameter order here fixes the argument order used by get(); a null from the module
   * becomes a NullPointerException with the given message.
   */
  public static BitmapMarkerProvider provideBitmapMarkerProvider(ActivityModule instance,
      TransportModeDrawableBuilder transportModeDrawableBuilder, BitmapManager bitmapManager,
      AppCompatActivity activity, DrawablePainter drawablePainter,
      DrawableProvider resources, PoiMapDrawableMapper poiDrawableMapper) {
    return Preconditions.checkNotNull(instance.provideBitmapMarkerProvider(transportModeDrawableBuilder, bitmapManager, activity, drawablePainter, resources, poiDrawableMapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BitmapMarkerProvider get() {
    // Six provider lookups run left to right on every call, with nothing cached. If the module or
    // any provider throws, no marker provider is returned.
    return provideBitmapMarkerProvider(module, this.transportModeDrawableBuilderProvider.get(), this.bitmapManagerProvider.get(), this.activityProvider.get(), this.drawablePainterProvider.get(), this.resourcesProvider.get(), this.poiMapDrawableMapperProvider.get());
  }
}
