/*
 * Creates ContentDescriptionProvider instances for Dagger. Each get() call delegates to
 * newInstance, which reads the Context provider again and builds a new provider, so this factory
 * keeps no instance between calls.
 */
package fr.ixsator.product.presentation.infrastructure.resources;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentDescriptionProvider_Factory implements Factory<ContentDescriptionProvider> {
  private final Provider<Context> provider;

  public ContentDescriptionProvider_Factory(Provider<Context> provider) {
    this.provider = provider;
  }

  public static ContentDescriptionProvider_Factory create(Provider<Context> provider) {
    return new ContentDescriptionProvider_Factory(provider);
  }

  public ContentDescriptionProvider newInstance() {
    return new ContentDescriptionProvider(provider.get());
  }

  @Override
  public ContentDescriptionProvider get() {
    return newInstance();
  }
}
