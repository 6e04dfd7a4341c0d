/*
 * Reports which direction page of a disruption pager the user landed on.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import androidx.viewpager.widget.ViewPager;

import fr.ixsator.product.presentation.view.callback.SelectDisruptedDirectionCallback;

public class LineDirectionDisruptionPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    private final SelectDisruptedDirectionCallback callback;

    public LineDirectionDisruptionPageChangeListener(SelectDisruptedDirectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPageSelected(int position) {
        // The page position is passed on as the direction index; other page events keep the empty
        // defaults of SimpleOnPageChangeListener.
        callback.onDirectionSelected(position);
    }
}
