/*
 * Formats display text: bolding the leading word or segment of a string resource, an address or a
 * house number; appending a comma; capitalizing words; and turning spaces into underscores. The
 * bold helpers return spannable text with a StyleSpan over the first part, and the resource
 * variant reads its text through the stored Context.
 */
package fr.ixsator.product.presentation.infrastructure.tool;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

public class StringFormatterImpl implements StringFormatter{

    private final Context context;

    public StringFormatterImpl(Context context) {
        this.context = context;
    }

    @Override
    public SpannableString formatBoldFirstWord(int resourceToUpdate) {
        String itemToUpdate = context.getResources().getString(resourceToUpdate);
        SpannableString spannableString = new SpannableString(itemToUpdate);
        // The bold span ends at the first space, so "Search stops" bolds characters 0 to 6. Text
        // without a space is bolded whole.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, itemToUpdate.split(" ", 2)[0].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    @Override
    public String formatWithComma(String object) {
        return String.format("%s,", object);
    }

    @Override
    public String capitalizeWords(String sentence) {
        String[] words = sentence.split(" ");
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < words.length; i++) {
            // Any empty word, such as one from two adjacent spaces or a leading space, makes the
            // method return the input unchanged.
            if (words[i] == null || words[i].length() < 1)
                return sentence;
            String word = words[i].substring(0, 1).toUpperCase() + words[i].substring(1);
            sb.append(word).append(" ");
        }
        // Every word is followed by a space, so "gare nord" becomes "Gare Nord " with a trailing
        // space.
        return sb.toString();
    }

    @Override
    public String toUnderscoredName(String name) {
        String subName = "";
        // if the name ends with a blank space, every blank space is removed
        if (name.endsWith(" "))
            subName = name.replace(String.valueOf(name.charAt(name.length() - 1)), "");
        // otherwise the blank spaces inside the name are replaced by underscores
        return subName.equals("") ? name.replace(" ", "_") : subName.replace(" ", "_");
    }

    @Override
    public SpannableStringBuilder boldFirstSegment(String address) {
        SpannableStringBuilder addressSpannableStringBuilder;
        // the part before the first ", " separator is set in bold
        String[] addressArray = address.split(", ");
        // An empty array arises when the input holds only separators, such as ", ", and then empty
        // text is returned. Otherwise, "Gare, Paris" bolds "Gare".
        if (addressArray.length == 0) {
            addressSpannableStringBuilder = new SpannableStringBuilder("");
        } else {
            addressSpannableStringBuilder = new SpannableStringBuilder(address);
            addressSpannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, addressArray[0].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return addressSpannableStringBuilder;
    }

    @Override
    public SpannableStringBuilder formatAddress(String houseNumber, String streetName) {
        SpannableStringBuilder concatedStreetNameAndHouseNumberWithBoldAtStart;
        if (houseNumber.length() == 0 && streetName.length() == 0)
            concatedStreetNameAndHouseNumberWithBoldAtStart = new SpannableStringBuilder("");
        else {
            concatedStreetNameAndHouseNumberWithBoldAtStart = new SpannableStringBuilder(houseNumber + ", " + streetName);
            // House number "12" and street "Rue X" give "12, Rue X" with "12" in bold. An empty
            // house number with a street gives ", Rue X" and a zero-length span.
            concatedStreetNameAndHouseNumberWithBoldAtStart.setSpan(new StyleSpan(Typeface.BOLD), 0,
                    houseNumber.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return concatedStreetNameAndHouseNumberWithBoldAtStart;
    }

}
