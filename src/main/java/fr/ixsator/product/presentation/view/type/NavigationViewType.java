/*
 * Read-only contract for a navigation entry: its display resources, a URL or a specific action
 * type, a section flag and a long id.
 */
package fr.ixsator.product.presentation.view.type;

import android.graphics.drawable.Drawable;

public interface NavigationViewType {

    int getIconResId();

    int getTitleResId();

    boolean isAbsoluteUrl();

    SpecificNavigationActionType getSpecificActionType();

    String getUrl();

    boolean hasSpecificAction();

    boolean isIconVisible();

    boolean isSection();

    long getId();
}
