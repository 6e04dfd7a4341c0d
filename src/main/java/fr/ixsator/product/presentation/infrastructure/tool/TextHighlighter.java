/*
 * Sets a TextView's text, coloring one substring when it can be placed.
 */
package fr.ixsator.product.presentation.infrastructure.tool;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import javax.inject.Inject;

public class TextHighlighter {

    @Inject
    public TextHighlighter() {
    }


    public void highlightSubstring(TextView view, String textToBeDisplayed, String textIn, String stringToFindInTextIn, ForegroundColorSpan foregroundColorSpan) {
        int begin, end;
        // Indices are found in textIn but applied to textToBeDisplayed, so the two texts must line
        // up. Searching "Nord" in "Gare Nord" gives 5 to 9; if the search misses or the displayed
        // text is shorter than 9 characters, plain text is shown.
        begin = textIn.indexOf(stringToFindInTextIn);
        end = stringToFindInTextIn.length() + begin;
        boolean indicesOutOfRange = begin < 0 || end < 0 || end > textToBeDisplayed.length();
        if (indicesOutOfRange)
            view.setText(textToBeDisplayed);
        else {
            SpannableString spannableString = new SpannableString(textToBeDisplayed);
            spannableString.setSpan(foregroundColorSpan, begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(spannableString);
        }

    }

}
