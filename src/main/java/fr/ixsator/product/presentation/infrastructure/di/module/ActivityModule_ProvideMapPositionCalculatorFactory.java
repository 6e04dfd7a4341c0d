/*
 * Produces MapPositionCalculator instances by resolving a DateTimeManager and a PositionFactory
 * from their providers and passing both to ActivityModule.provideMapPositionCalculator. The static
 * create method only builds the factory. The static provideMapPositionCalculator makes the module
 * call and applies the null check.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.map.PositionFactory;
import fr.ixsator.product.presentation.infrastructure.tool.MapPositionCalculator;

import javax.inject.Provider;

public final class ActivityModule_ProvideMapPositionCalculatorFactory implements Factory<MapPositionCalculator> {
  private final ActivityModule activityModule;

  private final Provider<DateTimeManager> dateTimeManagerProvider;

  private final Provider<PositionFactory> positionFactoryProvider;

  public ActivityModule_ProvideMapPositionCalculatorFactory(ActivityModule module,
      Provider<DateTimeManager> dateTimeManagerProvider, 
      Provider<PositionFactory> positionFactoryProvider) {
    this.activityModule = module;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.positionFactoryProvider = positionFactoryProvider;
  }

  @Override
  public MapPositionCalculator get() {
    // The date-time manager is resolved before the position factory. Both providers are queried
    // again on each call, and the factory keeps no calculator itself.
    return provideMapPositionCalculator(activityModule, dateTimeManagerProvider.get(), positionFactoryProvider.get());
  }

  public static ActivityModule_ProvideMapPositionCalculatorFactory create(ActivityModule module,
      Provider<DateTimeManager> dateTimeManagerProvider, 
      Provider<PositionFactory> positionFactoryProvider) {
    return new ActivityModule_ProvideMapPositionCalculatorFactory(module, dateTimeManagerProvider, positionFactoryProvider);
  }

  public static MapPositionCalculator provideMapPositionCalculator(ActivityModule module,
      DateTimeManager dateTimeManager, 
      PositionFactory positionFactory) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideMapPositionCalculator(dateTimeManager, positionFactory), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
