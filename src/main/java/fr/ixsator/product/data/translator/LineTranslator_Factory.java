/*
 * Supplies a new LineTranslator on each get() call from five providers, reading each provider once
 * per call. The providers are held as given and their results are never cached, so instance
 * sharing is decided by whoever supplies them. The constructor order (data writer, accessibility,
 * WKT parser, distance calculator, color) differs from the order in which LineTranslator declares
 * its fields.
 */
package fr.ixsator.product.data.translator;

import dagger.internal.Factory;

import fr.ixsator.product.data.database.accessor.LineDataWriter;
import fr.ixsator.product.data.parser.WKTParser;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;

import javax.inject.Provider;

public final class LineTranslator_Factory implements Factory<LineTranslator> {
  private final Provider<LineDataWriter> lineDataWriterProvider;

  private final Provider<AccessibilityTranslator> accessibilityTranslatorProvider;

  private final Provider<WKTParser> wktParserProvider;

  private final Provider<DistanceCalculator> distanceCalculatorProvider;

  private final Provider<ColorTranslator> colorTranslatorProvider;

  public LineTranslator_Factory(Provider<LineDataWriter> lineDataWriterProvider,
      Provider<AccessibilityTranslator> accessibilityTranslatorProvider,
      Provider<WKTParser> wktParserProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider,
      Provider<ColorTranslator> colorTranslatorProvider) {
    this.lineDataWriterProvider = lineDataWriterProvider;
    this.accessibilityTranslatorProvider = accessibilityTranslatorProvider;
    this.wktParserProvider = wktParserProvider;
    this.distanceCalculatorProvider = distanceCalculatorProvider;
    this.colorTranslatorProvider = colorTranslatorProvider;
  }

  @Override
  public LineTranslator get() {
    // Arguments must follow LineTranslator's constructor order: writer, accessibility translator,
    // WKT parser, distance calculator, then color translator. Swapping two providers of the same
    // type would not be caught.
    return new LineTranslator(lineDataWriterProvider.get(), accessibilityTranslatorProvider.get(), wktParserProvider.get(), distanceCalculatorProvider.get(), colorTranslatorProvider.get());
  }

  /**
   * Static form of the constructor that takes the same five providers in the same order.
   */
  public static LineTranslator_Factory create(Provider<LineDataWriter> lineDataWriterProvider,
      Provider<AccessibilityTranslator> accessibilityTranslatorProvider,
      Provider<WKTParser> wktParserProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider,
      Provider<ColorTranslator> colorTranslatorProvider) {
    return new LineTranslator_Factory(lineDataWriterProvider, accessibilityTranslatorProvider, wktParserProvider, distanceCalculatorProvider, colorTranslatorProvider);
  }
}
