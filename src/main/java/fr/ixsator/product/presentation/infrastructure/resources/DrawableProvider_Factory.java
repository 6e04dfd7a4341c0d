/*
 * Creates DrawableProvider instances for Dagger by passing the Context taken from its provider to
 * the constructor. Every get() call goes through newInstance and returns a newly built object.
 */
package fr.ixsator.product.presentation.infrastructure.resources;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawableProvider_Factory implements Factory<DrawableProvider> {
  private final Provider<Context> provider;

  public DrawableProvider_Factory(Provider<Context> provider) {
    this.provider = provider;
  }

  public static DrawableProvider_Factory create(Provider<Context> provider) {
    return new DrawableProvider_Factory(provider);
  }

  public DrawableProvider newInstance() {
    return new DrawableProvider(provider.get());
  }

  @Override
  public DrawableProvider get() {
    return newInstance();
  }
}
