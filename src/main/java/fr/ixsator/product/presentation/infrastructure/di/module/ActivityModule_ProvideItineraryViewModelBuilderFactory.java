/*
 * Supplies an ItineraryViewModelBuilder from ActivityModule, giving it the
 * TripPointViewModelBuilder that the stored provider yields, and rejects a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.model.TripPointViewModelBuilder;
import fr.ixsator.product.presentation.model.builder.ItineraryViewModelBuilder;

import javax.inject.Provider;

/**
 * A Provider of ItineraryViewModelBuilder is one of the inputs the itinerary panel fragment
 * presenter factory takes, and this class can fill that slot because Factory is a Provider.
 */
public final class ActivityModule_ProvideItineraryViewModelBuilderFactory
    implements Factory<ItineraryViewModelBuilder> {
  private final ActivityModule module;

  private final Provider<TripPointViewModelBuilder> tripPointViewModelBuilderProvider;

  public ActivityModule_ProvideItineraryViewModelBuilderFactory(
      ActivityModule module,
      Provider<TripPointViewModelBuilder> tripPointViewModelBuilderProvider) {
    this.module = module;
    this.tripPointViewModelBuilderProvider = tripPointViewModelBuilderProvider;
  }

  @Override
  public ItineraryViewModelBuilder get() {
    // Resolves the trip point builder on each call before invoking the module; no result is cached
    // here.
    return Preconditions.checkNotNull(
        module.provideItineraryViewModelBuilder(tripPointViewModelBuilderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards to the constructor without checking either argument.
   */
  public static ActivityModule_ProvideItineraryViewModelBuilderFactory create(
      ActivityModule module,
      Provider<TripPointViewModelBuilder> tripPointViewModelBuilderProvider) {
    return new ActivityModule_ProvideItineraryViewModelBuilderFactory(
        module, tripPointViewModelBuilderProvider);
  }

  /**
   * Static form for a caller already holding a TripPointViewModelBuilder, with the same null rule.
   */
  public static ItineraryViewModelBuilder provideItineraryViewModelBuilder(
      ActivityModule instance, TripPointViewModelBuilder tripPointViewModelBuilder) {
    return Preconditions.checkNotNull(
        instance.provideItineraryViewModelBuilder(tripPointViewModelBuilder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
