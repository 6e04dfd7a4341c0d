package fr.ixsator.product.presentation.view.type;

import android.graphics.drawable.Drawable;

public interface NavigationViewType {

    int getIconResId();

    String getTitleResId();

    boolean isAbsoluteUrl();

    SpecificNavigationActionType getSpecificActionType();

    String getUrl();

    boolean hasSpecificAction();

    boolean isIconVisible();

    boolean isSection();

    long getId();
}
