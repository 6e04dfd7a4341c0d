/*
 * Implements those actions with the system AccessibilityManager, which is obtained from the
 * activity when the object is built. announceResource turns a string resource into text through
 * the activity and then calls announceText. announceText builds and sends an event only while
 * accessibility is enabled. setTabDescriptions rebuilds each tab's content description from the
 * tab's visible text and a selected or not-selected suffix.
 */
package fr.ixsator.product.presentation.controller;

import android.app.Activity;
import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.tabs.TabLayout;

public class AccessibilityControllerImpl implements AccessibilityController {
    private final AccessibilityManager accessibilityManager;
    private final Activity activity;

    public AccessibilityControllerImpl(Activity activity) {
        this.activity = activity;
        // Failing fast here means every later method can use accessibilityManager without checking
        // it for null.
        this.accessibilityManager = (AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (this.accessibilityManager == null) {
            throw new IllegalStateException("Accessibility Manager cannot be null");
        }
    }

    @Override
    public void setTabDescriptions(TabLayout tabLayout,
                                    TabLayout.Tab selectedTab,
                                    String selectedText,
                                    String notSelectedText) {
        // This plain description is overwritten inside the loop when selectedTab belongs to
        // tabLayout, so it only lasts for a tab outside that layout.
        selectedTab.setContentDescription(selectedText);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                String text;
                if (!selectedTab.equals(tab)) {
                    text = notSelectedText;
                } else {
                    text = selectedText;
                }
                // The state text is appended directly after the tab's own text with no separator;
                // for example, a tab "Map" with notSelectedText ", not selected" becomes "Map, not
                // selected".
                tab.setContentDescription(tab.getText() + text);
            }
        }
    }

    @Override
    public boolean isTouchExplorationActive() {
        return accessibilityManager.isTouchExplorationEnabled();
    }

    @Override
    public boolean announceResource(int eventType, int intResource) {
        String strResource = activity.getString(intResource);
        return announceText(eventType, strResource);
    }

    @Override
    public boolean announceText(int eventType, String strContent) {
        // When no accessibility service is running, no event is built and false tells the caller
        // that nothing was sent.
        if (!accessibilityManager.isEnabled()) {
            return false;
        }

        AccessibilityEvent accessibilityEvent = AccessibilityEvent.obtain();
        accessibilityEvent.setEventType(eventType);
        accessibilityEvent.getText().add(strContent);
        accessibilityManager.sendAccessibilityEvent(accessibilityEvent);

        return true;
    }
}
