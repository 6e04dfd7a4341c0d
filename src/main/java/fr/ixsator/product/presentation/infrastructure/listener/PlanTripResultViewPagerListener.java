/*
 * Adapts a TabLayout's selection events to a PlanTripResultViewPagerCallback and passes the
 * selected Tab object through unchanged.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import com.google.android.material.tabs.TabLayout;

import fr.ixsator.product.presentation.view.callback.PlanTripResultViewPagerCallback;

/**
 * Tab listener that forwards only onTabSelected to the callback; the other two are ignored.
 */
public class PlanTripResultViewPagerListener implements TabLayout.OnTabSelectedListener {

    private final PlanTripResultViewPagerCallback callback;

    public PlanTripResultViewPagerListener(PlanTripResultViewPagerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Fires only on a new selection. Repeat taps on the current tab never reach the callback,
        // because onTabReselected is empty.
        callback.onTabSelected(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
