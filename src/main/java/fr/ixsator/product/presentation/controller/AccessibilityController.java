/*
 * Declares the accessibility actions the presentation layer uses: tab content descriptions, a
 * touch-exploration check, and spoken announcements of either text or string resources.
 */
package fr.ixsator.product.presentation.controller;

import com.google.android.material.tabs.TabLayout;

public interface AccessibilityController {
    void setTabDescriptions(TabLayout tabLayout, TabLayout.Tab selectedTab, String selectedText, String notSelectedText);
    boolean isTouchExplorationActive();
    boolean announceResource(int eventType, int intResource);
    boolean announceText(int eventType, String strContent);
}
