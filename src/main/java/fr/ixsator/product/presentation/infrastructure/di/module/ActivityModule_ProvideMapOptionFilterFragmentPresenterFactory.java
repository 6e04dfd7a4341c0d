/*
 * Produces MapOptionFilterFragmentPresenter instances by resolving three dependencies from
 * providers: the expandable checkable item provider, the filter preference and the model builder.
 * These are passed to ActivityModule.provideMapOptionFilterFragmentPresenter. A factory can be
 * built either through the constructor or through the static create method, and the two are
 * equivalent. get() then delegates to the static method, which makes the module call and applies
 * the null check.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.infrastructure.preferences.MapOptionFilterPreference;
import fr.ixsator.product.presentation.model.builder.MapOptionFilterModelBuilder;
import fr.ixsator.product.presentation.model.mapper.ExpandableCheckableItemProvider;
import fr.ixsator.product.presentation.presenter.MapOptionFilterFragmentPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideMapOptionFilterFragmentPresenterFactory implements Factory<MapOptionFilterFragmentPresenter> {
  private final ActivityModule activityModule;

  /**
   * A Provider whose get() yields an ExpandableCheckableItemProvider. get() queries it once per
   * request, and its result is the first argument.
   */
  private final Provider<ExpandableCheckableItemProvider> expandableCheckableItemProvider;

  private final Provider<MapOptionFilterPreference> mapOptionFilterPreferenceProvider;

  private final Provider<MapOptionFilterModelBuilder> mapOptionFilterModelBuilderProvider;

  public ActivityModule_ProvideMapOptionFilterFragmentPresenterFactory(ActivityModule module,
      Provider<ExpandableCheckableItemProvider> expandableCheckableItemProvider, 
      Provider<MapOptionFilterPreference> mapOptionFilterPreferenceProvider, 
      Provider<MapOptionFilterModelBuilder> mapOptionFilterModelBuilderProvider) {
    this.activityModule = module;
    this.expandableCheckableItemProvider = expandableCheckableItemProvider;
    this.mapOptionFilterPreferenceProvider = mapOptionFilterPreferenceProvider;
    this.mapOptionFilterModelBuilderProvider = mapOptionFilterModelBuilderProvider;
  }

  @Override
  public MapOptionFilterFragmentPresenter get() {
    // Dependencies are resolved left to right: item provider first, then preference, then builder.
    // An exception in one skips the rest and the module call.
    return provideMapOptionFilterFragmentPresenter(activityModule, expandableCheckableItemProvider.get(), mapOptionFilterPreferenceProvider.get(), mapOptionFilterModelBuilderProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with these arguments. No argument is checked
   * for null here.
   */
  public static ActivityModule_ProvideMapOptionFilterFragmentPresenterFactory create(ActivityModule module,
      Provider<ExpandableCheckableItemProvider> expandableCheckableItemProvider, 
      Provider<MapOptionFilterPreference> mapOptionFilterPreferenceProvider, 
      Provider<MapOptionFilterModelBuilder> mapOptionFilterModelBuilderProvider) {
    return new ActivityModule_ProvideMapOptionFilterFragmentPresenterFactory(module, expandableCheckableItemProvider, mapOptionFilterPreferenceProvider, mapOptionFilterModelBuilderProvider);
  }

  public static MapOptionFilterFragmentPresenter provideMapOptionFilterFragmentPresenter(ActivityModule module,
      ExpandableCheckableItemProvider expandableCheckableItem, 
      MapOptionFilterPreference mapOptionFilterPreference, 
      MapOptionFilterModelBuilder mapOptionFilterModelBuilder) {
    // A null from the module triggers a NullPointerException with this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(
        module.provideMapOptionFilterFragmentPresenter(expandableCheckableItem, mapOptionFilterPreference, mapOptionFilterModelBuilder), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
