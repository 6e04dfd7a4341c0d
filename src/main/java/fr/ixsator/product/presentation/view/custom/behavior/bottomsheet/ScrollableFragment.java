package fr.ixsator.product.presentation.view.custom.behavior.bottomsheet;

import android.view.View;

/**
 * A page of a bottom sheet's pager that scrolls: its scrolling view.
 */
public interface ScrollableFragment {

    View getScrollView();
}
