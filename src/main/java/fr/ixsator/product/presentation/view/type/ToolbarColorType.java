/*
 * Chooses a toolbar color resource from the activity class on screen. Each constant lists the
 * activities it covers, and fromActivity scans them in declaration order, using white for anything
 * not listed.
 */
package fr.ixsator.product.presentation.view.type;

import android.app.Activity;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.view.activity.LineDetailsActivity;
import fr.ixsator.product.presentation.view.activity.MainActivity;
import fr.ixsator.product.presentation.view.activity.PlanTripResultActivity;
import fr.ixsator.product.presentation.view.activity.PoiDetailActivity;
import fr.ixsator.product.presentation.view.activity.ServiceUpdateActivity;
import fr.ixsator.product.presentation.view.activity.StopDetailsActivity;
import fr.ixsator.product.presentation.view.activity.TripDetailsActivity;
import fr.ixsator.product.presentation.view.activity.TripFollowActivity;

public enum ToolbarColorType {

    DEFAULT_WHITE_COLOR(new Class[]{MainActivity.class, PlanTripResultActivity.class, TripFollowActivity.class, ServiceUpdateActivity.class, StopDetailsActivity.class, LineDetailsActivity.class}, R.color.generated__toolbar_color_type__default_white_color),
    BLACK_COLOR(new Class[]{TripDetailsActivity.class, PoiDetailActivity.class}, R.color.generated__toolbar_color_type__black_color),
    ;

    /**
     * Activities covered by this color; an activity listed under two constants would always
     * resolve to the first in declaration order.
     */
    private final Class[] activities;
    private final int colorResId;

    ToolbarColorType(Class[] activities, int colorResId) {
        this.activities = activities;
        this.colorResId = colorResId;
    }

    /**
     * For example, TripDetailsActivity is not among the white entries, so the scan moves on and
     * returns BLACK_COLOR, while an unlisted activity falls through to DEFAULT_WHITE_COLOR.
     * Matching uses Class.equals, so a subclass of a listed activity does not match.
     */
    public static ToolbarColorType fromActivity(Class<? extends Activity> activity) {
        for (ToolbarColorType type : values()) {
            for (int activityIndex = 0; activityIndex < type.activities.length; ++activityIndex) {
                if (activity.equals(type.activities[activityIndex])) {
                    return type;
                }
            }
        }
        return DEFAULT_WHITE_COLOR;
    }

    public int getColorResId() {
        return colorResId;
    }
}
