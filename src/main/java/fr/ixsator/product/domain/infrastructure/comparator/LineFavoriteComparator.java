/*
 * Orders Line objects by short name: names that start with a digit come before other names and are
 * ordered by their leading number. When short names tie, the long name decides.
 */
package fr.ixsator.product.domain.infrastructure.comparator;

import fr.ixsator.product.domain.model.Line;

import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class LineFavoriteComparator implements Comparator<Line> {

    @Inject // Numbers are smaller than names
    public LineFavoriteComparator() {
    }

    /**
     * A null on either side counts as equal, so the long name decides. Examples: "3" comes before
     * "12" because 3 - 12 is negative, "2" comes before "A", and "12A" against "12B" gives 0.
     */
    private int compareNames(String short1, String short2) {
        if (short1 == null || short2 == null) {
            return 0;
        }
        if (startsWithDigit(short1) && startsWithDigit(short2)) {
            return extractNumber(short1) - extractNumber(short2);
        } else if (startsWithDigit(short1)) {
            return -1;
        } else if (startsWithDigit(short2)) {
            return 1;
        } else {
            return short1.compareTo(short2);
        }
    }

    private static boolean startsWithDigit(String input) {
        return input.matches("^(\\d+.*)");
    }

    /**
     * Takes the first run of digits. Callers only pass strings that start with a digit, so this is
     * the leading number; for example, "7bis" gives 7.
     */
    private static int extractNumber(String input) {
        final Matcher m = Pattern.compile("\\d+").matcher(input);
        if (m.find()) {
            return Integer.valueOf(m.group());
        }
        return 0;
    }

    public int compareLines(Line line1, Line line2) {
        int c = compareNames(line1.getShortName(), line2.getShortName());
        if (c != 0) {
            return c;
        }
        return line1.getLongName().compareTo(line2.getLongName());
    }

    @Override
    public int compare(Line line1, Line line2) {
        return compareLines(line1, line2);
    }
}
