/*
 * Drawer listener shared by the option-menu and login-menu drawers. Opening a drawer applies the
 * drawer type's second lock mode and notifies OnDrawerCallback; only while touch exploration is
 * on, it also announces a string chosen by which drawer is concerned. Closing a drawer applies the
 * first lock mode, notifies the callback and always makes its announcement.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.controller.AccessibilityController;
import fr.ixsator.product.presentation.view.callback.OnDrawerCallback;
import fr.ixsator.product.presentation.view.type.DrawerLayoutType;

/**
 * One listener for both drawers. Whether navigationView is the drawer concerned picks the
 * option-menu or the login-menu announcement.
 */
public class PlanTripOptionAndLoginDrawerListener implements DrawerLayout.DrawerListener {

    private final OnDrawerCallback callback;
    private final DrawerLayout drawerLayout;
    private final DrawerLayoutType drawerType;
    private final NavigationView navigationView;
    private final AccessibilityController accessibilityController;

    public PlanTripOptionAndLoginDrawerListener(DrawerLayout drawerLayout,
                                                DrawerLayoutType drawerType,
                                                OnDrawerCallback callback,
                                                NavigationView navigationView,
                                                AccessibilityController accessibilityController) {
        this.callback = callback;
        this.drawerLayout = drawerLayout;
        this.drawerType = drawerType;
        this.navigationView = navigationView;
        this.accessibilityController = accessibilityController;
    }

    private boolean isNavigationDrawerOpen() {
        // True when the drawer holding navigationView is open; onDrawerOpened uses it to pick the
        // option-menu string, and otherwise the login-menu string.
        return this.drawerLayout.isDrawerOpen(navigationView);
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Lock modes are set on the layout by the drawer type, which defines which mode is first
        // and which is second.
        drawerType.applySecondLockMode(drawerLayout);
        callback.onDrawerOpened();
        // The announcement on opening is made only while touch exploration is active.
        if (accessibilityController.isTouchExplorationActive()) {
            int desription;
            if (isNavigationDrawerOpen()) {
                desription = R.string.home_accessibility_collapsed_option_menu;
            } else {
                desription = R.string.home_accessibility_collapsed_login_menu;
            }
            accessibilityController.announceResource(AccessibilityEvent.TYPE_ANNOUNCEMENT, desription);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        drawerType.applyFirstLockMode(drawerLayout);
        this.callback.onDrawerClosed();
        int description;
        // Here the closed view itself is compared with navigationView by reference, instead of
        // asking the layout as onDrawerOpened does.
        if (drawerView == navigationView) {
            description = R.string.home_accessibility_expanded_option_menu;
        } else {
            description = R.string.home_accessibility_expanded_login_menu;
        }
        // Unlike in onDrawerOpened, this announcement does not depend on touch exploration.
        accessibilityController.announceResource(AccessibilityEvent.TYPE_ANNOUNCEMENT, description);
    }
}
