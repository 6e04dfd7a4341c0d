/*
 * Creates ColorProvider instances for Dagger. Each get() call goes through newInstance, which asks
 * the Context provider again and constructs a new ColorProvider, so nothing is cached at this
 * level.
 */
package fr.ixsator.product.presentation.infrastructure.resources;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorProvider_Factory implements Factory<ColorProvider> {
  private final Provider<Context> provider;

  public ColorProvider_Factory(Provider<Context> provider) {
    this.provider = provider;
  }

  public static ColorProvider_Factory create(Provider<Context> provider) {
    return new ColorProvider_Factory(provider);
  }

  public ColorProvider newInstance() {
    return new ColorProvider(provider.get());
  }

  @Override
  public ColorProvider get() {
    return newInstance();
  }
}
