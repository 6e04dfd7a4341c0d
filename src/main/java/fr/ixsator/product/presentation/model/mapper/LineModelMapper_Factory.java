/*
 * Dagger factory for LineModelMapper that holds five suppliers, one for each constructor argument:
 * a Context, a GeometryMapper, a MapPositionCalculator, an OperatorProvider and a PositionFactory.
 * get fetches a value from each supplier at call time and passes them to newInstance, so each call
 * builds a new mapper.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixsator.product.presentation.infrastructure.map.PositionFactory;
import fr.ixsator.product.presentation.infrastructure.tool.MapPositionCalculator;
import fr.ixsator.product.presentation.view.custom.OperatorProvider;

import javax.inject.Provider;

public final class LineModelMapper_Factory implements Factory<LineModelMapper> {
  /**
   * The suppliers are only stored here; none is asked for a value until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GeometryMapper> geometryMapperProvider;

  private final Provider<MapPositionCalculator> mapPositionCalculatorProvider;

  private final Provider<OperatorProvider> operatorProvider;

  private final Provider<PositionFactory> positionFactoryProvider;

  public LineModelMapper_Factory(Provider<Context> contextProvider,
      Provider<GeometryMapper> geometryMapperProvider,
      Provider<MapPositionCalculator> mapPositionCalculatorProvider,
      Provider<OperatorProvider> operatorProvider,
      Provider<PositionFactory> positionFactoryProvider) {
    this.contextProvider = contextProvider;
    this.geometryMapperProvider = geometryMapperProvider;
    this.mapPositionCalculatorProvider = mapPositionCalculatorProvider;
    this.operatorProvider = operatorProvider;
    this.positionFactoryProvider = positionFactoryProvider;
  }

  @Override
  public LineModelMapper get() {
    // Arguments are fetched in constructor order, and newInstance passes them to the constructor
    // in that same order.
    return newInstance(contextProvider.get(), geometryMapperProvider.get(), mapPositionCalculatorProvider.get(), operatorProvider.get(), positionFactoryProvider.get());
  }

  /**
   * Static entry point that only wraps the five suppliers and builds no mapper itself.
   */
  public static LineModelMapper_Factory create(Provider<Context> contextProvider,
      Provider<GeometryMapper> geometryMapperProvider,
      Provider<MapPositionCalculator> mapPositionCalculatorProvider,
      Provider<OperatorProvider> operatorProvider,
      Provider<PositionFactory> positionFactoryProvider) {
    return new LineModelMapper_Factory(contextProvider, geometryMapperProvider, mapPositionCalculatorProvider, operatorProvider, positionFactoryProvider);
  }

  /**
   * Builds a mapper directly from ready values, without going through the suppliers.
   */
  public static LineModelMapper newInstance(Context context, GeometryMapper geometryMapper,
      MapPositionCalculator mapPositionCalculator, OperatorProvider operatorProvider,
      PositionFactory positionFactory) {
    return new LineModelMapper(context, geometryMapper, mapPositionCalculator, operatorProvider, positionFactory);
  }
}
