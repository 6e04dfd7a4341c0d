/*
 * Pairs each button corner with two RelativeLayout alignment verbs, one vertical and one
 * horizontal, which a caller can add to the button's layout params.
 */
package fr.ixsator.mapwrapperlib.model;

import android.widget.RelativeLayout;

/**
 * Corners of the map where the my-location button can stand, as RelativeLayout rules.
 */
public enum LocationButtonPosition {
    /**
     * Both corners use ALIGN_PARENT_BOTTOM; only the horizontal rule tells them apart.
     */
    BOTTOM_LEFT(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_LEFT),
    BOTTOM_RIGHT(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_RIGHT);

    private final int verticalRule;
    private final int horizontalRule;

    LocationButtonPosition(int verticalRule, int horizontalRule) {
        this.verticalRule = verticalRule;
        this.horizontalRule = horizontalRule;
    }

    public int getVerticalRule() {
        return verticalRule;
    }

    public int getHorizontalRule() {
        return horizontalRule;
    }
}
