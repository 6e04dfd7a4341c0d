package fr.ixsator.product.presentation.infrastructure.listener;

import com.google.android.material.tabs.TabLayout;

import fr.ixsator.product.presentation.view.callback.PlanTripResultViewPagerCallback;

/**
 * Tab listener that forwards only a to the callback; b and c are ignored.
 */
public class PlanTripResultViewPagerListener implements TabLayout.OnTabSelectedListener {

    private final PlanTripResultViewPagerCallback callback;

    public PlanTripResultViewPagerListener(PlanTripResultViewPagerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(TabLayout.Tab tab) {
        callback.onTabSelected(tab);
    }

    @Override
    public void b(TabLayout.Tab tab) {

    }

    @Override
    public void c(TabLayout.Tab tab) {

    }
}
