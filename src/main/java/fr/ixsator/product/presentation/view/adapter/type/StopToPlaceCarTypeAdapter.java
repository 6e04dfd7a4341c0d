/*
 * Wraps each StopToPlaceCarType with an integer code from 20 to 22 and styles a TextView as one
 * option of a three-way choice. fromType picks the adapter for the current selection. Each bind
 * method then marks its own option as selected or not.
 */
package fr.ixsator.product.presentation.view.adapter.type;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.StopToPlaceCarType;

public enum StopToPlaceCarTypeAdapter {

    PARK_TO_STOP(20, StopToPlaceCarType.PARK_TO_STOP),

    PARK_TO_PARK(21, StopToPlaceCarType.PARK_TO_PARK),

    PARK_TO_GREEN_P(22, StopToPlaceCarType.PARK_TO_GREEN_P);

    private final int code;
    private final StopToPlaceCarType type;

    StopToPlaceCarTypeAdapter(final int code, final StopToPlaceCarType type) {
        this.code = code;
        this.type = type;
    }

    /**
     * Matches with equals on the stored type, so a null argument matches nothing and falls back to
     * PARK_TO_PARK.
     */
    public static StopToPlaceCarTypeAdapter fromType(final StopToPlaceCarType type) {
        for (final StopToPlaceCarTypeAdapter typeAdapter : StopToPlaceCarTypeAdapter.values()) {
            if (typeAdapter.getType().equals(type)) {
                return typeAdapter;
            }
        }
        return PARK_TO_PARK;
    }

    /**
     * With a null typeface, TextView falls back to the default typeface in the requested style, so
     * any custom font on the view is replaced.
     */
    private void applyBold(final TextView textView, final boolean isChecked) {
        if (isChecked) {
            textView.setTypeface(null, Typeface.BOLD);
        } else {
            textView.setTypeface(null, Typeface.NORMAL);
        }
    }

    public StopToPlaceCarType getType() {
        return type;
    }

    /**
     * Call this on the adapter for the current selection. If that type is PARK_TO_PARK, the view
     * is set selected, activated and bold; otherwise all three are cleared.
     */
    public void bindParkToPark(final TextView textView, final Context context) {
        final boolean isChecked = type == StopToPlaceCarType.PARK_TO_PARK;
        // A selected option gets no suffix. An unselected one has the not-selected text appended
        // straight after the view text, with no separator added here.
        final String checkedState = isChecked ? "" : context.getString(R.string.accessibility__tick_box_not_selected);
        textView.setContentDescription(textView.getText() + checkedState);
        textView.setSelected(isChecked);
        textView.setActivated(isChecked);
        applyBold(textView, isChecked);
    }

    public void bindParkToStop(final TextView textView, final Context context) {
        final boolean isChecked = type == StopToPlaceCarType.PARK_TO_STOP;
        final String checkedState = isChecked ? "" : context.getString(R.string.accessibility__tick_box_not_selected);
        textView.setContentDescription(textView.getText() + checkedState);
        textView.setSelected(isChecked);
        textView.setActivated(isChecked);
        applyBold(textView, isChecked);
    }

    public void bindParkToGreenP(final TextView textView, final Context context) {
        final boolean isChecked = type == StopToPlaceCarType.PARK_TO_GREEN_P;
        final String checkedState = isChecked ? "" : context.getString(R.string.accessibility__tick_box_not_selected);
        textView.setContentDescription(textView.getText() + checkedState);
        textView.setSelected(isChecked);
        textView.setActivated(isChecked);
        applyBold(textView, isChecked);
    }
}
