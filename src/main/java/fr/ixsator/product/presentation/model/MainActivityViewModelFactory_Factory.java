/*
 * Dagger-style provider for MainActivityViewModelFactory, which takes no dependencies, so one
 * shared stateless provider serves every request while get() constructs a fresh
 * MainActivityViewModelFactory on each call.
 */
package fr.ixsator.product.presentation.model;

import dagger.internal.Factory;

public final class MainActivityViewModelFactory_Factory implements Factory<MainActivityViewModelFactory> {
  private static final MainActivityViewModelFactory_Factory INSTANCE = new MainActivityViewModelFactory_Factory();

  public static MainActivityViewModelFactory_Factory create() {
    return INSTANCE;
  }

  public static MainActivityViewModelFactory newInstance() {
    return new MainActivityViewModelFactory();
  }

  @Override
  public MainActivityViewModelFactory get() {
    return newInstance();
  }
}
