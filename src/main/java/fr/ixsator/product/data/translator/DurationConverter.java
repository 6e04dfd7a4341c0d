/*
 * Turns a duration string such as "PT1H30M" into a whole number of seconds. The text after "T" is
 * scanned for hour, minute and second designators in turn, and each number found is multiplied
 * into seconds and added to the total.
 */
package fr.ixsator.product.data.translator;

import javax.inject.Inject;

public class DurationConverter {

    @Inject
    public DurationConverter() {
    }

    /**
     * Pairs each designator with its length in seconds. Their order matters, because each part
     * found is removed from the front of the remaining text, so the input must list hours, then
     * minutes, then seconds.
     */
    private static final Object[][] units = {
            {"H", 60 * 60},
            {"M", 60},
            {"S", 1},
        };


    private static String extractTimePart(String string) {
        // Without a "T", indexOf returns -1, the start index becomes 0, and the whole string is
        // scanned.
        int startIndex = string.indexOf("T") + 1;
        return string.substring(startIndex);
    }

    // Sums hours, minutes and seconds found after the "T" separator into seconds
    public int toSeconds(String stringToConvert) {
        String timePart = extractTimePart(stringToConvert);


        int result = 0;
        int i = 0;
        while (i < units.length) {
            int index = timePart.indexOf((String) units[i][0]);

            if (index != -1) {

                String valueString = timePart.substring(0, index);
                float value = Float.parseFloat(valueString);

                // Example: "1H30M" adds 1*3600, then 30*60, for 5400. A fraction such as "1.5H"
                // adds 5400, and the compound assignment truncates the float sum to an int.
                result += value * ((int) units[i][1]);

                timePart = timePart.substring(valueString.length() + 1);
            }

            i += 1;
        }

        return result;
    }
}
