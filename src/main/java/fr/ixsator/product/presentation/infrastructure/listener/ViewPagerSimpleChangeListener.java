/*
 * Forwards only page selection from a ViewPager to the callback; scroll and state events keep
 * SimpleOnPageChangeListener's empty defaults.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import androidx.viewpager.widget.ViewPager;

import fr.ixsator.product.presentation.view.callback.ViewPagerSimpleChangeCallBack;

public class ViewPagerSimpleChangeListener extends ViewPager.SimpleOnPageChangeListener {

    private final ViewPagerSimpleChangeCallBack callback;

    public ViewPagerSimpleChangeListener(ViewPagerSimpleChangeCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onPageSelected(int position) {
        // position is zero-based: the first page reports 0.
        callback.onPageSelected(position);
    }
}
