/*
 * Builds an ActionBarDrawerToggle for an activity's drawer layout. The open and close strings are
 * the descriptions the toggle announces for accessibility. A new toggle is made on each call.
 */
package fr.ixsator.product.presentation.view.controller;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Creates the action bar toggle of a screen's drawer.
 */
public class DrawerLayoutFactory {

    public ActionBarDrawerToggle createDrawerToggle(Activity activity, DrawerLayout drawerLayout) {
        return new ActionBarDrawerToggle(activity, drawerLayout, R.string.drawer_layout__open, R.string.drawer_layout__close);
    }
}
