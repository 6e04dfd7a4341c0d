/*
 * Applies app colors to drawables, to the compound drawables of buttons and text views, and to the
 * window status bar. Each tinting method resolves a color resource through ColorProvider and ends
 * in applyColorFilter, which sets a PorterDuff color filter on the drawable. tintStatusBar also
 * reads UserTripPreferences and ServiceLifecycleController to choose between a shared-trip color
 * and a not-shared-trip color.
 */
package fr.ixsator.product.presentation.infrastructure.drawable;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.service.ServiceLifecycleController;

import javax.inject.Inject;

public class DrawablePainter {

    private final ColorProvider colorProvider;
    private final UserTripPreferences userTripPreferences;
    private final ServiceLifecycleController serviceLifecycleController;
    /**
     * Mode used by the button and text view helpers; SRC_ATOP draws the color only over the
     * drawable's opaque pixels, so the icon keeps its shape.
     */
    private static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_ATOP;

    @Inject
    public DrawablePainter(ColorProvider colorProvider,
                           UserTripPreferences userTripPreferences,
                           ServiceLifecycleController serviceLifecycleController) {
        this.colorProvider = colorProvider;
        this.userTripPreferences = userTripPreferences;
        this.serviceLifecycleController = serviceLifecycleController;
    }

    /**
     * Does nothing below API 21, where setStatusBarColor is not available.
     */
    public void tintStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // Without this flag the window does not draw the status bar background, so the color
            // set below would not show.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The shared color is used only when a followed trip exists and the share-position
            // service is running; if either is missing, the not-shared color is used.
            int newColorId = userTripPreferences.getFollowedTripTrip() != null && serviceLifecycleController.isSharePositionServiceRunning(activity) ? R.color.generated__drawable_painter__shared_trip_color : R.color.generated__drawable_painter__not_shared_trip_color;
            window.setStatusBarColor(colorProvider.getColor(newColorId));
        }
    }

    /**
     * The tintMode parameter shadows the static field, so the mode passed by the caller is the one
     * applied.
     */
    public void tintDrawableWithColor(Drawable drawable, @ColorRes int colorResId, PorterDuff.Mode tintMode) {
        applyColorFilter(drawable, colorProvider.getColor(colorResId), tintMode);
    }

    public void tintIcon(Drawable drawable, boolean isSelected) {
        // Selected icons get the default icon color and unselected ones the base icon color, both
        // with SRC_ATOP.
        int colorResId = isSelected ? R.color.generated__drawable_painter__default_icon_color : R.color.generated__drawable_painter__base_icon_color;
        tintDrawableWithColor(drawable, colorResId, PorterDuff.Mode.SRC_ATOP);
    }

    public void tintButtonDrawables(Button button, @ColorRes int colorResId) {
        // The array holds the left, top, right and bottom slots; empty slots are null and are
        // skipped.
        Drawable[] buttonArray = button.getCompoundDrawables();
        for (Drawable drawable: buttonArray) {
            if (drawable != null) {
                tintDrawableWithColor(drawable, colorResId, tintMode);
            }
        }
    }

    public void tintTextViewDrawables(TextView textView, @ColorRes int colorResId) {
        Drawable[] textViewDrawableArray = textView.getCompoundDrawables();
        for (Drawable drawable: textViewDrawableArray) {
            if (drawable != null) {
                tintDrawableWithColor(drawable, colorResId, tintMode);
            }
        }

        // Relative slots are start, top, end and bottom; a drawable present in both arrays gets
        // the same filter set twice, which gives the same result.
        Drawable[] textViewDrawableRelativeArray = textView.getCompoundDrawablesRelative();
        for (Drawable drawable: textViewDrawableRelativeArray) {
            if (drawable != null) {
                tintDrawableWithColor(drawable, colorResId, tintMode);
            }
        }
    }

    public void applyColorFilter(Drawable drawable, int filterColor, PorterDuff.Mode filterMode) {
        // A null drawable is ignored; otherwise any filter already on the drawable is replaced.
        if (drawable != null) {
            drawable.setColorFilter(new PorterDuffColorFilter(filterColor, filterMode));
        }
    }

    public void tintAccent(Drawable drawable, boolean useSecondaryColor) {
        // true picks the secondary app color and false the tertiary one.
        tintDrawableWithColor(drawable, useSecondaryColor ? R.color.app__secondary_color : R.color.app__tertiary_color, PorterDuff.Mode.SRC_ATOP);
    }
}
