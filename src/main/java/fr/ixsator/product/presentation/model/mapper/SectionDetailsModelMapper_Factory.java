/*
 * Supplies SectionDetailsModelMapper instances to Dagger from five providers kept by the factory:
 * the line, trip-point-detail and step mappers, the content description provider and the Android
 * Context. Each get() call resolves all five providers at that moment and hands the results to
 * newInstance, which calls the mapper's constructor, so every call yields a new mapper. create is
 * a static wrapper around the factory constructor. newInstance can also be called directly with
 * dependencies that are already built.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixsator.product.presentation.infrastructure.resources.ContentDescriptionProvider;

import javax.inject.Provider;

public final class SectionDetailsModelMapper_Factory implements Factory<SectionDetailsModelMapper> {
  private final Provider<LineModelMapper> lineModelMapperProvider;

  private final Provider<TripPointsDetailsModelMapper> tripPointsDetailsModelMapperProvider;

  private final Provider<StepModelMapper> stepModelMapperProvider;

  /**
   * Despite its name, this field holds a Provider rather than the ContentDescriptionProvider
   * itself, and get() resolves it.
   */
  private final Provider<ContentDescriptionProvider> contentDescriptionProvider;

  private final Provider<Context> contextProvider;

  public SectionDetailsModelMapper_Factory(Provider<LineModelMapper> lineModelMapperProvider,
      Provider<TripPointsDetailsModelMapper> tripPointsDetailsModelMapperProvider,
      Provider<StepModelMapper> stepModelMapperProvider,
      Provider<ContentDescriptionProvider> contentDescriptionProvider,
      Provider<Context> contextProvider) {
    this.lineModelMapperProvider = lineModelMapperProvider;
    this.tripPointsDetailsModelMapperProvider = tripPointsDetailsModelMapperProvider;
    this.stepModelMapperProvider = stepModelMapperProvider;
    this.contentDescriptionProvider = contentDescriptionProvider;
    this.contextProvider = contextProvider;
  }

  public static SectionDetailsModelMapper_Factory create(
      Provider<LineModelMapper> lineModelMapperProvider,
      Provider<TripPointsDetailsModelMapper> tripPointsDetailsModelMapperProvider,
      Provider<StepModelMapper> stepModelMapperProvider,
      Provider<ContentDescriptionProvider> contentDescriptionProvider,
      Provider<Context> contextProvider) {
    return new SectionDetailsModelMapper_Factory(lineModelMapperProvider, tripPointsDetailsModelMapperProvider, stepModelMapperProvider, contentDescriptionProvider, contextProvider);
  }

  /**
   * Takes the dependencies in the same order as the mapper's constructor and passes them through
   * unchanged.
   */
  public static SectionDetailsModelMapper newInstance(LineModelMapper lineModelMapper,
      TripPointsDetailsModelMapper tripPointsDetailsModelMapper, StepModelMapper stepModelMapper,
      ContentDescriptionProvider contentDescriptionProvider, Context context) {
    return new SectionDetailsModelMapper(lineModelMapper, tripPointsDetailsModelMapper, stepModelMapper, contentDescriptionProvider, context);
  }

  @Override
  public SectionDetailsModelMapper get() {
    // Each provider is resolved once per call, in the constructor's parameter order.
    return newInstance(lineModelMapperProvider.get(), tripPointsDetailsModelMapperProvider.get(), stepModelMapperProvider.get(), contentDescriptionProvider.get(), contextProvider.get());
  }
}
