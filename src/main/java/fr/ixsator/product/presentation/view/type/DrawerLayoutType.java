/*
 * Pairs two DrawerLayout lock modes for the right-hand drawer, and callers apply the first or the
 * second mode to a given layout at the moments they choose.
 */
package fr.ixsator.product.presentation.view.type;

import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

public enum DrawerLayoutType {
    UNLOCK_MODE(DrawerLayout.LOCK_MODE_UNLOCKED, DrawerLayout.LOCK_MODE_UNLOCKED),
    /**
     * Here the first mode leaves the drawer unlocked and the second locks it shut.
     */
    LOCK_WHEN_CLOSED(DrawerLayout.LOCK_MODE_UNLOCKED, DrawerLayout.LOCK_MODE_LOCKED_CLOSED),
    LOCK_WHEN_OPENED(DrawerLayout.LOCK_MODE_LOCKED_OPEN, DrawerLayout.LOCK_MODE_UNLOCKED);

    private final int firstLockMode;
    private final int secondLockMode;

    DrawerLayoutType(int firstPolicy, int secondPolicy) {
        this.firstLockMode = firstPolicy;
        this.secondLockMode = secondPolicy;
    }


    public void applyFirstLockMode(DrawerLayout source) {
        // Gravity.RIGHT targets the drawer on the absolute right edge, not the layout-direction
        // end.
        source.setDrawerLockMode(firstLockMode, Gravity.RIGHT);
    }


    public void applySecondLockMode(DrawerLayout source) {
        source.setDrawerLockMode(secondLockMode, Gravity.RIGHT);
    }
}
