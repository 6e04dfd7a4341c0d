/*
 * Dagger factory that hands out a new HtmlTagRemover on every get call, while create always
 * returns the one shared factory instance.
 */
package fr.ixsator.product.data.infrastructure.html;

import dagger.internal.Factory;

public final class HtmlTagRemover_Factory implements Factory<HtmlTagRemover> {
  private static final HtmlTagRemover_Factory INSTANCE = new HtmlTagRemover_Factory();

  public static HtmlTagRemover_Factory create() {
    return INSTANCE;
  }

  @Override
  public HtmlTagRemover get() {
    return new HtmlTagRemover();
  }
}
