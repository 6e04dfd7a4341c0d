/*
 * Dagger Factory that builds a new GeometryTranslator on each get call, from whatever WKTParser
 * its provider returns at that moment.
 */
package fr.ixsator.product.data.translator;

import dagger.internal.Factory;

import fr.ixsator.product.data.parser.WKTParser;

import javax.inject.Provider;

public final class GeometryTranslator_Factory implements Factory<GeometryTranslator> {
  private final Provider<WKTParser> wktParserProvider;

  public GeometryTranslator_Factory(Provider<WKTParser> wktParserProvider) {
    this.wktParserProvider = wktParserProvider;
  }

  @Override
  public GeometryTranslator get() {
    return new GeometryTranslator(wktParserProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static GeometryTranslator_Factory create(Provider<WKTParser> wktParserProvider) {
    return new GeometryTranslator_Factory(wktParserProvider);
  }
}
