package fr.ixsator.product.presentation.view.callback;

import com.google.android.material.tabs.TabLayout;

/**
 * Notified with the tab chosen in the user account pager.
 */
public interface UserAccountViewPagerCallBack {

    void onTabSelected(TabLayout.Tab tab);

}
