package fr.ixsator.product.presentation.infrastructure.tool;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;

/**
 * Contract of {@link StringFormatterImpl}, the class the app creates for it.
 */
public interface StringFormatter {

    SpannableString formatBoldFirstWord(int resourceToUpdate);

    String formatWithComma(String object);

    String capitalizeWords(String sentence);

    String toUnderscoredName(String name);

    SpannableStringBuilder boldFirstSegment(String address);

    SpannableStringBuilder formatAddress(String houseNumber, String streetName);
}
