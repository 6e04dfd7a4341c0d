package fr.ixsator.product.data.infrastructure.date;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Builds the date formats that DateTimeManagerImpl parses and formats with.
 */
public class DateFormatFactory {

    public SimpleDateFormat create(final String pattern, final Locale locale) {
        return new SimpleDateFormat(pattern, locale);
    }
}
