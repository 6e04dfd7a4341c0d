package fr.ixsator.product.presentation.infrastructure.listener;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.controller.AccessibilityController;

/**
 * Keeps the accessibility descriptions of the tabs in step with selection.
 */
public class SelectMapPointTabListener implements TabLayout.OnTabSelectedListener {

    private final AccessibilityController accessibilityController;
    private final TabLayout tabLayout;
    private final Context context;

    public SelectMapPointTabListener(AccessibilityController accessibilityController,
                                     TabLayout tabLayout,
                                     Context context) {
        this.accessibilityController = accessibilityController;
        this.tabLayout = tabLayout;
        this.context = context;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Descriptions are rebuilt with the selected and not-selected strings each time
        // onTabSelected fires.
        accessibilityController.setTabDescriptions(tabLayout,
                tab,
                context.getString(R.string.accessibility__tick_box_selected),
                context.getString(R.string.accessibility__tick_box_not_selected));
    }

    /**
     * Nothing to do here; onTabSelected and onTabReselected already rewrite the descriptions.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Same refresh as onTabSelected, so onTabReselected also leaves the tab
        // descriptions consistent.
        accessibilityController.setTabDescriptions(tabLayout,
                tab,
                context.getString(R.string.accessibility__tick_box_selected),
                context.getString(R.string.accessibility__tick_box_not_selected));
    }
}
