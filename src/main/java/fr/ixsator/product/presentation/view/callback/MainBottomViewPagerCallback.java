/*
 * Single-method listener told which tab was selected in the main bottom pager.
 */
package fr.ixsator.product.presentation.view.callback;

import com.google.android.material.tabs.TabLayout;

public interface MainBottomViewPagerCallback {
    void onTabSelected(TabLayout.Tab tab);
}
