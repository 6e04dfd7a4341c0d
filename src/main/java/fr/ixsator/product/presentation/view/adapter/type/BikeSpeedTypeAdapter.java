package fr.ixsator.product.presentation.view.adapter.type;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.BikeSpeedType;

/**
 * L'enumeration pour convertir les {@link BikeSpeedType} en librairies Android
 */
public enum BikeSpeedTypeAdapter {

    /**
     * Each constant wraps the domain speed of the same name. fromType matches on that field, not
     * on the constant name or the code.
     */
    SLOW(10, BikeSpeedType.SLOW),

    AVERAGE(11, BikeSpeedType.AVERAGE),

    FAST(12, BikeSpeedType.FAST);

    private final int code;
    private final BikeSpeedType type;

    BikeSpeedTypeAdapter(final int code, final BikeSpeedType type) {
        this.code = code;
        this.type = type;
    }

    /**
     * Retourne la version Android du type correspondant
     *
     * @param otherType Le type Correspondant
     * @return Le type correspondant en {@link BikeSpeedTypeAdapter}
     */
    public static BikeSpeedTypeAdapter fromType(final BikeSpeedType otherType) {
        // A null or unmatched domain speed falls back to AVERAGE, so the middle option shows as
        // checked.
        for (final BikeSpeedTypeAdapter currentType : BikeSpeedTypeAdapter.values()) {
            if (currentType.type == otherType) {
                return currentType;
            }
        }
        return AVERAGE;
    }

    /**
     * Applique l'épaisseur du texte en fonction de son état
     *
     * @param textView  Le textview a modifier
     * @param isChecked Son état
     */
    private void applyBold(final TextView textView, final boolean isChecked) {
        // A null family with a style gives Android's default typeface in that style. The checked
        // option turns bold and the others go back to normal weight.
        if (isChecked) {
            textView.setTypeface(null, Typeface.BOLD);
        } else {
            textView.setTypeface(null, Typeface.NORMAL);
        }
    }

    /**
     * Applique les propriétés pour une vitesse faible
     *
     * @param textView Le textview a modifier
     * @param context  Le contexte de l'application
     */
    public void bindSlow(final TextView textView, final Context context) {
        // All three bind methods follow one rule. A view is checked only when this adapter's speed
        // is the option that view stands for, so binding all three views with one adapter checks
        // exactly one.
        final boolean isChecked = type == BikeSpeedType.SLOW;
        final String checkedState =
                context.getString(isChecked ? R.string.accessibility__tick_box_selected : R.string.accessibility__tick_box_not_selected);
        // The description joins the speed label, the view's text and the state text with no
        // separator. Any spacing must come from the string resources.
        textView.setContentDescription(context.getString(R.string.plan_trip_option_accessibility_bike_speed) + textView.getText() + checkedState);
        // Selected and activated are set together so that state drawables keyed on either flag
        // follow the checked option.
        textView.setSelected(isChecked);
        textView.setActivated(isChecked);
        applyBold(textView, isChecked);
    }

    /**
     * Applique les propriétés pour une vitesse moyenne
     *
     * @param textView Le textview a modifier
     * @param context  Le contexte de l'application
     */
    public void bindAverage(final TextView textView, final Context context) {
        final boolean isChecked = type == BikeSpeedType.AVERAGE;
        final String checkedState =
                context.getString(isChecked ? R.string.accessibility__tick_box_selected : R.string.accessibility__tick_box_not_selected);
        textView.setContentDescription(context.getString(R.string.plan_trip_option_accessibility_bike_speed) + textView.getText() + checkedState);
        textView.setSelected(isChecked);
        textView.setActivated(isChecked);
        applyBold(textView, isChecked);
    }

    /**
     * Applique les propriétés pour une vitesse rapide
     *
     * @param textView Le textview a modifier
     * @param context  Le contexte de l'application
     */
    public void bindFast(final TextView textView, final Context context) {
        final boolean isChecked = type == BikeSpeedType.FAST;
        final String checkedState =
                context.getString(isChecked ? R.string.accessibility__tick_box_selected : R.string.accessibility__tick_box_not_selected);
        textView.setContentDescription(context.getString(R.string.plan_trip_option_accessibility_bike_speed) + textView.getText() + checkedState);
        textView.setSelected(isChecked);
        textView.setActivated(isChecked);
        applyBold(textView, isChecked);
    }


}
