/*
 * Builds WhereDoYouGoWidgetControllerImpl objects from two Providers, one for the favorite use
 * cases and one for the trip point model mapper. create wraps them in a new factory. Each get
 * fetches one value from each provider and constructs a new controller, passing the use cases
 * first and the mapper second.
 */
package fr.ixsator.product.presentation.infrastructure.tool;

import dagger.internal.Factory;

import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;

import javax.inject.Provider;

public final class WhereDoYouGoWidgetControllerImpl_Factory implements Factory<WhereDoYouGoWidgetControllerImpl> {
  private final Provider<FavoriteExtenalUseCases> favoriteUseCasesProvider;

  private final Provider<TripPointModelMapper> tripPointMapperProvider;

  public WhereDoYouGoWidgetControllerImpl_Factory(
      Provider<FavoriteExtenalUseCases> favoriteUseCasesProvider,
      Provider<TripPointModelMapper> tripPointMapperProvider) {
    this.favoriteUseCasesProvider = favoriteUseCasesProvider;
    this.tripPointMapperProvider = tripPointMapperProvider;
  }

  @Override
  public WhereDoYouGoWidgetControllerImpl get() {
    return createInstance();
  }

  public static WhereDoYouGoWidgetControllerImpl_Factory create(
      Provider<FavoriteExtenalUseCases> favoriteUseCasesProvider,
      Provider<TripPointModelMapper> tripPointMapperProvider) {
    return new WhereDoYouGoWidgetControllerImpl_Factory(favoriteUseCasesProvider, tripPointMapperProvider);
  }

  /**
   * Nothing is cached, so every call yields a separate controller.
   */
  public WhereDoYouGoWidgetControllerImpl createInstance() {
    return new WhereDoYouGoWidgetControllerImpl(favoriteUseCasesProvider.get(), tripPointMapperProvider.get());
  }
}
