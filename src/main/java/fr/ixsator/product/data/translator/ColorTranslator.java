package fr.ixsator.product.data.translator;

import javax.inject.Inject;

/**
 * Turns the colour codes of the servers ("E2001A", "#e2001a") into the "#RRGGBB" form that the
 * views parse.
 */
public class ColorTranslator {

    @Inject
    public ColorTranslator() {
    }

    /** A missing or empty code gives null. */
    public String translateColor(final String colorCode) {
        if (colorCode == null || colorCode.trim().isEmpty()) {
            return null;
        }
        final String code = colorCode.trim().toUpperCase();
        return code.startsWith("#") ? code : "#" + code;
    }
}
