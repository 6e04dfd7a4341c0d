/*
 * Holds the activity, the navigator and the two halves of a store address, and joins the halves
 * only when clicked.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import android.app.Activity;
import android.content.DialogInterface;

import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;

/**
 * Opens the store page of the given package, the store URL followed by the package name.
 */
public class RedirectToStoreClickListener implements DialogInterface.OnClickListener {

    private final Activity activity;
    private final Navigator navigator;
    private final String storeUrl;
    private final String packageName;

    public RedirectToStoreClickListener(Activity activity, Navigator navigator, String storeUrl, String packageName) {
        this.activity = activity;
        this.navigator = navigator;
        this.storeUrl = storeUrl;
        this.packageName = packageName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Plain concatenation with no separator: a store URL ending in "id=" and package "a.b.c"
        // give "...id=a.b.c", so storeUrl must already end where the package name belongs.
        navigator.openUrl(activity, storeUrl + packageName);
    }
}
