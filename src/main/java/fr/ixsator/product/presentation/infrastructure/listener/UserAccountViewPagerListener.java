/*
 * Adapts a TabLayout's selection events to a UserAccountViewPagerCallBack and passes the selected
 * Tab through unchanged.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import com.google.android.material.tabs.TabLayout;

import fr.ixsator.product.presentation.view.callback.UserAccountViewPagerCallBack;

/**
 * Tab listener that forwards only onTabSelected to the callback; the other two are ignored.
 */
public class UserAccountViewPagerListener  implements TabLayout.OnTabSelectedListener {

    private final UserAccountViewPagerCallBack callback;

    public UserAccountViewPagerListener(UserAccountViewPagerCallBack callback) {
        this.callback = callback;
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Repeat taps on the current tab never reach the callback, because onTabReselected is
        // empty.
        callback.onTabSelected(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
