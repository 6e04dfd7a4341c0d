/*
 * Lets Dagger obtain a DisruptionMapper. The factory stores one Provider per constructor
 * dependency. Each get() draws a value from all five and builds a new mapper, so no instance is
 * kept here. The providers are only called at get() time, not when the factory is created.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;
import dagger.internal.Factory;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.presentation.view.custom.OperatorProvider;
import javax.inject.Provider;

/** Builds a DisruptionMapper from the providers of its constructor arguments, in the constructor's order. */
public final class DisruptionMapper_Factory implements Factory<DisruptionMapper> {
  private final Provider<Context> contextProvider;
  private final Provider<DateTimeManager> dateTimeManagerProvider;
  private final Provider<LineModelMapper> lineModelMapperProvider;
  private final Provider<OperatorProvider> operatorProviderProvider;
  private final Provider<CommonLocationPreference> commonLocationPreferenceProvider;

  /**
   * Only stores the providers; nothing is fetched until get() is called.
   */
  public DisruptionMapper_Factory(Provider<Context> contextProvider, Provider<DateTimeManager> dateTimeManagerProvider, Provider<LineModelMapper> lineModelMapperProvider, Provider<OperatorProvider> operatorProviderProvider, Provider<CommonLocationPreference> commonLocationPreferenceProvider) {
    this.contextProvider = contextProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.lineModelMapperProvider = lineModelMapperProvider;
    this.operatorProviderProvider = operatorProviderProvider;
    this.commonLocationPreferenceProvider = commonLocationPreferenceProvider;
  }

  @Override
  public DisruptionMapper get() {
    // Passes the arguments in the constructor's order: context, date manager, line mapper,
    // operator provider, location preference. Reordering the mapper's constructor needs the same
    // change here.
    return new DisruptionMapper(contextProvider.get(), dateTimeManagerProvider.get(), lineModelMapperProvider.get(), operatorProviderProvider.get(), commonLocationPreferenceProvider.get());
  }

  /**
   * A static alternative to the constructor that takes the same five providers in the same order.
   */
  public static DisruptionMapper_Factory create(Provider<Context> contextProvider, Provider<DateTimeManager> dateTimeManagerProvider, Provider<LineModelMapper> lineModelMapperProvider, Provider<OperatorProvider> operatorProviderProvider, Provider<CommonLocationPreference> commonLocationPreferenceProvider) {
    return new DisruptionMapper_Factory(contextProvider, dateTimeManagerProvider, lineModelMapperProvider, operatorProviderProvider, commonLocationPreferenceProvider);
  }
}
