/*
 * Wraps the domain walking speed and renders a three-choice speed selector. fromType picks the
 * constant for a stored speed and falls back to AVERAGE. The caller then runs renderSlow,
 * renderAverage and renderFast on the three choice views, and each method marks its view as
 * selected only when this constant is that choice. Because the three constants hold distinct
 * speeds, exactly one of the three views ends up selected, bold and described as ticked.
 */
package fr.ixsator.product.presentation.view.adapter.type;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.WalkingSpeedType;

public enum WalkingSpeedTypeAdapter {
    SLOW(10, WalkingSpeedType.SLOW),
    AVERAGE(11, WalkingSpeedType.AVERAGE),
    FAST(12, WalkingSpeedType.FAST);

    private final int speedValue;
    private final WalkingSpeedType speedType;

    public static WalkingSpeedTypeAdapter fromType(WalkingSpeedType walkingSpeedType) {
        for (WalkingSpeedTypeAdapter speedTypeAdapter : WalkingSpeedTypeAdapter.values()) {
            // Identity comparison; a null or unmatched argument never matches, so the loop falls
            // through to AVERAGE.
            if (speedTypeAdapter.speedType == walkingSpeedType) return speedTypeAdapter;
        }
        return AVERAGE;
    }

    WalkingSpeedTypeAdapter(int speedValue, WalkingSpeedType speedType) {
        this.speedValue = speedValue;
        this.speedType = speedType;
    }

    private void applyBoldStyle(TextView text, boolean hasStyle) {
        int style = hasStyle ? Typeface.BOLD : Typeface.NORMAL;
        // With a null typeface, TextView applies the style to the default typeface, so any custom
        // font family set on the view is replaced.
        text.setTypeface(null, style);
    }

    public void renderSlow(TextView text, Context context) {
        boolean isSelected = (this.speedType == WalkingSpeedType.SLOW);
        int state_description = isSelected ? R.string.accessibility__tick_box_selected : R.string.accessibility__tick_box_not_selected;
        // The description joins the prefix, the view's current text and the tick-state string with
        // no separator, so spacing must come from the string resources, and the text must already
        // be set or the description reads the old value.
        text.setContentDescription(context.getString(R.string.plan_trip_option_accessibility_walking_speed) + text.getText() + context.getString(state_description));
        // Both selected and activated are set so drawables or colour lists keyed on either state
        // follow the choice.
        text.setSelected(isSelected);
        text.setActivated(isSelected);
        applyBoldStyle(text, isSelected);
    }

    public void renderAverage(TextView text, Context context) {
        boolean isSelected = (this.speedType == WalkingSpeedType.AVERAGE);
        int state_description = isSelected ? R.string.accessibility__tick_box_selected : R.string.accessibility__tick_box_not_selected;
        text.setContentDescription(context.getString(R.string.plan_trip_option_accessibility_walking_speed) + text.getText() + context.getString(state_description));
        text.setSelected(isSelected);
        text.setActivated(isSelected);
        applyBoldStyle(text, isSelected);
    }

    public void renderFast(TextView text, Context context) {
        boolean isSelected = (this.speedType == WalkingSpeedType.FAST);
        int state_description = isSelected ? R.string.accessibility__tick_box_selected : R.string.accessibility__tick_box_not_selected;
        text.setContentDescription(context.getString(R.string.plan_trip_option_accessibility_walking_speed) + text.getText() + context.getString(state_description));
        text.setSelected(isSelected);
        text.setActivated(isSelected);
        applyBoldStyle(text, isSelected);
    }


}
