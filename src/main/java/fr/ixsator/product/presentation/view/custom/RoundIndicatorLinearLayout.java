/*
 * A row of round page indicators. populate inflates one indicator per position, each with a tinted
 * white oval background, and updateSelection retints those backgrounds in place to move the
 * highlight. populate stores the count and both colors that updateSelection reuses, so it must be
 * called first; isInitialized reports whether it has run.
 */
package fr.ixsator.product.presentation.view.custom;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;

public class RoundIndicatorLinearLayout extends LinearLayout {

    private boolean initialized = false;
    private int indicatorCount, selectedColor, unselectedColor;

    public RoundIndicatorLinearLayout(Context context) {
        super(context);
    }

    public RoundIndicatorLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundIndicatorLinearLayout(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
    }

    public void populate(LayoutInflater inflater,
                         DrawableProvider drawableProvider,
                         DrawablePainter drawablePainter,
                         int indicatorCount,
                         int selectedIndicatorIndex,
                         int selectedColor,
                         int unselectedColor) {
        this.indicatorCount = indicatorCount;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;

        // Every unselected indicator gets its own Drawable instance as its background.

        removeAllViews();
        View indicator;
        for (int i = 0; i < indicatorCount - 1; i++) {
            indicator = inflater.inflate(R.layout.trip_follow_indicator, this, false);
            Drawable defaultDrawable = drawableProvider.getDrawable(R.drawable.basic_white_oval).mutate();
            drawablePainter.tintDrawableWithColor(defaultDrawable, unselectedColor, PorterDuff.Mode.MULTIPLY);
            indicator.setBackground(defaultDrawable);
            addView(indicator);
        }
        // The selected indicator is inserted after the others, shifting later ones right. With 4
        // indicators and index 2, three unselected views fill positions 0 to 2, and the selected
        // one lands at 2, pushing the third to 3. The index must lie between 0 and indicatorCount
        // - 1.
        indicator = inflater.inflate(R.layout.trip_follow_indicator, this, false);
        Drawable accentedDrawable = drawableProvider.getDrawable(R.drawable.basic_white_oval);
        drawablePainter.tintDrawableWithColor(accentedDrawable, selectedColor, PorterDuff.Mode.MULTIPLY);
        indicator.setBackground(accentedDrawable);
        addView(indicator, selectedIndicatorIndex);
        initialized = true;
    }

    public void updateSelection(DrawablePainter drawablePainter, int selectedIndicatorIndex) {
        // The loop walks children by position, so the children must still be the ones populate
        // added, in that order.
        for (int i = 0; i < indicatorCount; i++) {
            drawablePainter.tintDrawableWithColor(
                    (i == selectedIndicatorIndex ? getChildAt(i).getBackground() : getChildAt(i).getBackground()),
                    (i == selectedIndicatorIndex ? selectedColor : unselectedColor),
                    PorterDuff.Mode.MULTIPLY);
        }
    }

    public boolean isInitialized(){ return initialized;}
}
