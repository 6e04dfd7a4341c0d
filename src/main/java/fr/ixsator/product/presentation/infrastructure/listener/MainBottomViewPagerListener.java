package fr.ixsator.product.presentation.infrastructure.listener;

import com.google.android.material.tabs.TabLayout;

import fr.ixsator.product.presentation.view.callback.MainBottomViewPagerCallback;

/**
 * onTabSelected and onTabReselected both forward to onTabSelected, so the callback cannot tell
 * them apart. onTabUnselected does nothing.
 */
public class MainBottomViewPagerListener implements TabLayout.OnTabSelectedListener {

    private final MainBottomViewPagerCallback callback;

    public MainBottomViewPagerListener(MainBottomViewPagerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        callback.onTabSelected(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // No implementation needed but required from interface
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        callback.onTabSelected(tab);
    }
}
