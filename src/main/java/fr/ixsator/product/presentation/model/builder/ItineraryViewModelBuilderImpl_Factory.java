/*
 * Dagger Factory that supplies ItineraryViewModelBuilderImpl. Each get() pulls a
 * TripPointViewModelBuilder from the provider and passes it to the constructor, so every call
 * yields a new builder. create() wraps a provider, and newInstance() builds directly from a ready
 * dependency.
 */
package fr.ixsator.product.presentation.model.builder;

import dagger.internal.Factory;

import fr.ixsator.product.presentation.model.TripPointViewModelBuilder;

import javax.inject.Provider;

public final class ItineraryViewModelBuilderImpl_Factory implements Factory<ItineraryViewModelBuilderImpl> {
  private final Provider<TripPointViewModelBuilder> tripPointViewModelBuilderProvider;

  public ItineraryViewModelBuilderImpl_Factory(
      Provider<TripPointViewModelBuilder> tripPointViewModelBuilderProvider) {
    this.tripPointViewModelBuilderProvider = tripPointViewModelBuilderProvider;
  }

  @Override
  public ItineraryViewModelBuilderImpl get() {
    // The provider is queried on each call, not cached.
    return newInstance(tripPointViewModelBuilderProvider.get());
  }

  public static ItineraryViewModelBuilderImpl_Factory create(
      Provider<TripPointViewModelBuilder> tripPointViewModelBuilderProvider) {
    return new ItineraryViewModelBuilderImpl_Factory(tripPointViewModelBuilderProvider);
  }

  public static ItineraryViewModelBuilderImpl newInstance(
      TripPointViewModelBuilder tripPointViewModelBuilder) {
    return new ItineraryViewModelBuilderImpl(tripPointViewModelBuilder);
  }
}
