/*
 * Builds PlanTripOptionPresenter through ActivityModule.providePlanTripOptionPresenter, feeding it
 * a transport mode mapper, a model build strategy, a transit providers mapper, the plan trip
 * preference, the app settings configuration and a unit provider. The factory keeps the module and
 * one Provider per argument. get delegates to provide, which resolves the six Providers and passes
 * them to the static proxy, and the proxy calls the module and throws on a null presenter. Nothing
 * is cached, so each get returns the result of a new module call.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.model.PlanTripOptionModelBuildStrategy;
import fr.ixsator.product.presentation.model.mapper.TransitProvidersMapper;
import fr.ixsator.product.presentation.model.mapper.TransportModeMapper;
import fr.ixsator.product.presentation.presenter.PlanTripOptionPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvidePlanTripOptionPresenterFactory implements Factory<PlanTripOptionPresenter> {
  private final ActivityModule module;
  private final Provider<TransportModeMapper> transportModeMapper;
  /**
   * The build strategy comes in like any other dependency, so the strategy this presenter uses is
   * decided by whichever Provider is passed in, not by this class.
   */
  private final Provider<PlanTripOptionModelBuildStrategy> strategy;
  private final Provider<TransitProvidersMapper> transitProvidersMapper;
  private final Provider<PlanTripPreference> preference;
  private final Provider<AppSettingsConfiguration> configuration;
  private final Provider<UnitProvider> unitProvider;
  
  public ActivityModule_ProvidePlanTripOptionPresenterFactory(ActivityModule module, Provider<TransportModeMapper> transportModeMapper, Provider<PlanTripOptionModelBuildStrategy> strategy, Provider<TransitProvidersMapper> transitProvidersMapper, Provider<PlanTripPreference> preference, Provider<AppSettingsConfiguration> configuration, Provider<UnitProvider> unitProvider) {
    this.module = module;
    this.transportModeMapper = transportModeMapper;
    this.strategy = strategy;
    this.transitProvidersMapper = transitProvidersMapper;
    this.preference = preference;
    this.configuration = configuration;
    this.unitProvider = unitProvider;
  }
  
  public static ActivityModule_ProvidePlanTripOptionPresenterFactory create(ActivityModule module, Provider<TransportModeMapper> transportModeMapper, Provider<PlanTripOptionModelBuildStrategy> strategy, Provider<TransitProvidersMapper> transitProvidersMapper, Provider<PlanTripPreference> preference, Provider<AppSettingsConfiguration> configuration, Provider<UnitProvider> unitProvider) {
    return new ActivityModule_ProvidePlanTripOptionPresenterFactory(module, transportModeMapper, strategy, transitProvidersMapper, preference, configuration, unitProvider);
  }
  
  /**
   * Performs no work beyond forwarding the arguments by position and checking the result; a null
   * presenter raises NullPointerException with the message below.
   */
  public static PlanTripOptionPresenter proxyProvidePlanTripOptionPresenter(ActivityModule instance, TransportModeMapper transportModeMapper, PlanTripOptionModelBuildStrategy strategy, TransitProvidersMapper transitProvidersMapper, PlanTripPreference preference, AppSettingsConfiguration configuration, UnitProvider unitProvider) {
    return Preconditions.checkNotNull(instance.providePlanTripOptionPresenter(transportModeMapper, strategy, transitProvidersMapper, preference, configuration, unitProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public PlanTripOptionPresenter provide() {
    // The six Providers are resolved in the module method's parameter order before the module
    // runs, so an exception from any of them stops the presenter from being built.
    return proxyProvidePlanTripOptionPresenter(module, transportModeMapper.get(), strategy.get(), transitProvidersMapper.get(), preference.get(), configuration.get(), unitProvider.get());
  }
  
  @Override
  public PlanTripOptionPresenter get() {
    return provide();
  }
}
