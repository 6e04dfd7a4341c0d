/*
 * Listener told which tab was selected in the trip plan results pager.
 */
package fr.ixsator.product.presentation.view.callback;

import com.google.android.material.tabs.TabLayout;

public interface PlanTripResultViewPagerCallback {
    void onTabSelected(TabLayout.Tab tab);
}
