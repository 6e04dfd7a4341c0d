/*
 * Fills the four fields of a WidgetWhereDoYouGoViewsService with static setters, one per field.
 * The setters cover its mapper, favourites, recent places and drawables. They keep no state, make
 * no checks and can be called in any order. The interface's own method always throws.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.tool.FavoriteExtenalUseCases;
import fr.ixsator.product.presentation.infrastructure.tool.RecentExternalUseCase;
import fr.ixsator.product.presentation.model.mapper.TripPointMapperForWidget;

public final class WidgetWhereDoYouGoViewsService_MembersInjector implements MembersInjector<WidgetWhereDoYouGoViewsService> {
  @Override
  public void injectMembers(WidgetWhereDoYouGoViewsService instance) {
    // Throws every time, so the fields are set only through the four static setters.
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectTripPointMapperForWidget(WidgetWhereDoYouGoViewsService instance, TripPointMapperForWidget tripPointMapperForWidget) {
    instance.tripPointMapperForWidget = tripPointMapperForWidget;
  }

  public static void injectFavoriteExtenalUseCases(WidgetWhereDoYouGoViewsService instance, FavoriteExtenalUseCases favoriteExtenalUseCases) {
    instance.favoriteExtenalUseCases = favoriteExtenalUseCases;
  }

  public static void injectRecentExternalUseCase(WidgetWhereDoYouGoViewsService instance, RecentExternalUseCase recentExternalUseCase) {
    instance.recentExternalUseCase = recentExternalUseCase;
  }

  public static void injectDrawableProvider(WidgetWhereDoYouGoViewsService instance, DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }
}
