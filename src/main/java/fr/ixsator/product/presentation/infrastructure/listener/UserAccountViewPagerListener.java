package fr.ixsator.product.presentation.infrastructure.listener;

import com.google.android.material.tabs.TabLayout;

import fr.ixsator.product.presentation.view.callback.UserAccountViewPagerCallBack;

/**
 * Tab listener that forwards only a to the callback; b and c are ignored.
 */
public class UserAccountViewPagerListener  implements TabLayout.OnTabSelectedListener {

    private final UserAccountViewPagerCallBack callback;

    public UserAccountViewPagerListener(UserAccountViewPagerCallBack callback) {
        this.callback = callback;
    }


    @Override
    public void a(TabLayout.Tab tab) {
        // Passes the tab as given, with no check on it.
        callback.onTabSelected(tab);
    }

    @Override
    public void b(TabLayout.Tab tab) {

    }

    @Override
    public void c(TabLayout.Tab tab) {

    }
}
