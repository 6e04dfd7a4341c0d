/*
 * Supplies WidgetSynchronizerImpl objects. create always returns the one shared factory, and each
 * get or createInstance builds a new synchronizer with the no-argument constructor.
 */
package fr.ixsator.product.presentation.infrastructure.tool;

import dagger.internal.Factory;

public final class WidgetSynchronizerImpl_Factory implements Factory<WidgetSynchronizerImpl> {
  private static final WidgetSynchronizerImpl_Factory INSTANCE = new WidgetSynchronizerImpl_Factory();

  @Override
  public WidgetSynchronizerImpl get() {
    return createInstance();
  }

  public static WidgetSynchronizerImpl_Factory create() {
    return INSTANCE;
  }

  public WidgetSynchronizerImpl createInstance() {
    return new WidgetSynchronizerImpl();
  }
}
