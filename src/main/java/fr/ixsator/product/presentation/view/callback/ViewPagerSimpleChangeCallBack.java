/*
 * Reduced page change listener that reports only the selected page's position.
 */
package fr.ixsator.product.presentation.view.callback;

public interface ViewPagerSimpleChangeCallBack {

    void onPageSelected(int position);
}
