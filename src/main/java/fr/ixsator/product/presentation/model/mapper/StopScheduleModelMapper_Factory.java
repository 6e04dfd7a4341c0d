/*
 * Dagger factory that builds a StopScheduleModelMapper from five providers. create wraps the
 * providers. get resolves each of them on every call and passes the results to newInstance, which
 * calls the mapper's constructor directly. No instance is cached here, so any reuse depends on how
 * the providers themselves are scoped.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;

import javax.inject.Provider;

public final class StopScheduleModelMapper_Factory implements Factory<StopScheduleModelMapper> {
  private final Provider<DateTimeManager> dateTimeManagerProvider;

  private final Provider<NextPassingTimeMapper> nextPassingTimeMapperProvider;

  private final Provider<StopDetailModelMapper> stopDetailModelMapperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ColorProvider> colorProvider;

  public StopScheduleModelMapper_Factory(Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<NextPassingTimeMapper> nextPassingTimeMapperProvider,
      Provider<StopDetailModelMapper> stopDetailModelMapperProvider,
      Provider<Context> contextProvider, Provider<ColorProvider> colorProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.nextPassingTimeMapperProvider = nextPassingTimeMapperProvider;
    this.stopDetailModelMapperProvider = stopDetailModelMapperProvider;
    this.contextProvider = contextProvider;
    this.colorProvider = colorProvider;
  }

  public static StopScheduleModelMapper_Factory create(
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<NextPassingTimeMapper> nextPassingTimeMapperProvider,
      Provider<StopDetailModelMapper> stopDetailModelMapperProvider,
      Provider<Context> contextProvider, Provider<ColorProvider> colorProvider) {
    return new StopScheduleModelMapper_Factory(dateTimeManagerProvider, nextPassingTimeMapperProvider, stopDetailModelMapperProvider, contextProvider, colorProvider);
  }

  /**
   * The argument order matches the mapper constructor, which takes the stop detail mapper before
   * the context and the colour provider.
   */
  public static StopScheduleModelMapper newInstance(DateTimeManager dateTimeManager,
      NextPassingTimeMapper nextPassingTimeMapper,
      StopDetailModelMapper stopDetailModelMapper, Context context, ColorProvider colorProvider) {
    return new StopScheduleModelMapper(dateTimeManager, nextPassingTimeMapper, stopDetailModelMapper, context, colorProvider);
  }

  @Override
  public StopScheduleModelMapper get() {
    // Each call resolves all five providers and builds a new mapper.
    return newInstance(dateTimeManagerProvider.get(), nextPassingTimeMapperProvider.get(), stopDetailModelMapperProvider.get(), contextProvider.get(), colorProvider.get());
  }
}
