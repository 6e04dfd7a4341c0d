/*
 * Dagger Factory for StopOverDurationModelBuilderImpl, which needs no dependencies. create()
 * returns one shared INSTANCE of the factory, while each get() still constructs a new builder.
 */
package fr.ixsator.product.presentation.model.builder;

import dagger.internal.Factory;

public final class StopOverDurationModelBuilderImpl_Factory
    implements Factory<StopOverDurationModelBuilderImpl> {
  private static final StopOverDurationModelBuilderImpl_Factory INSTANCE =
      new StopOverDurationModelBuilderImpl_Factory();

  @Override
  public StopOverDurationModelBuilderImpl get() {
    return newInstance();
  }

  public static StopOverDurationModelBuilderImpl_Factory create() {
    return INSTANCE;
  }

  public static StopOverDurationModelBuilderImpl newInstance() {
    return new StopOverDurationModelBuilderImpl();
  }
}
