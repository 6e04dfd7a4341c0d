/*
 * Creates each of the ViewPager page change listener types by passing the method's arguments
 * straight to that listener's constructor. The factory keeps no state, so one injected instance
 * can serve any number of calls, and every call returns a new listener object.
 */
package fr.ixsator.product.presentation.infrastructure.listener.factory;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import fr.ixsator.product.presentation.infrastructure.listener.LineDetailsPageChangeListener;
import fr.ixsator.product.presentation.infrastructure.listener.LineDirectionDisruptionPageChangeListener;
import fr.ixsator.product.presentation.infrastructure.listener.LineDirectionPageChangeListener;
import fr.ixsator.product.presentation.infrastructure.listener.TripFollowPageChangeListener;
import fr.ixsator.product.presentation.infrastructure.listener.ViewPagerSimpleChangeListener;
import fr.ixsator.product.presentation.view.adapter.LineDirectionPagerAdapter;
import fr.ixsator.product.presentation.view.callback.SelectDisruptedDirectionCallback;
import fr.ixsator.product.presentation.view.callback.SelectLineDirectionCallback;
import fr.ixsator.product.presentation.view.callback.SelectSectionCarouselCallback;
import fr.ixsator.product.presentation.view.callback.SelectStopCarouselCallback;
import fr.ixsator.product.presentation.view.callback.UpdateLineDetailsCallback;
import fr.ixsator.product.presentation.view.callback.ViewPagerSimpleChangeCallBack;
import fr.ixsator.product.presentation.view.custom.behavior.bottomsheet.ViewPagerBottomSheetBehavior;

import javax.inject.Inject;

public class PagerChangeListenerFactory {

    /**
     * There are no dependencies, so the empty injectable constructor only lets Dagger supply the
     * factory wherever it is requested.
     */
    @Inject
    public PagerChangeListenerFactory()
    {
    }

    /**
     * The adapter, pager and stop carousel callback are handed over unchanged and in the same
     * order; no argument is checked here, so a null reaches the listener as is.
     */
    public LineDetailsPageChangeListener createLineDetailsPageChangeListener(PagerAdapter originalAdapter, ViewPager viewPager, SelectStopCarouselCallback selectStopsCarouselCallback) {
        return new LineDetailsPageChangeListener(originalAdapter, viewPager, selectStopsCarouselCallback);
    }

    public LineDirectionDisruptionPageChangeListener createLineDirectionDisruptionPageChangeListener(SelectDisruptedDirectionCallback selectDisruptedDirectionCallback) {
        return new LineDirectionDisruptionPageChangeListener(selectDisruptedDirectionCallback);
    }

    /**
     * Only the concrete LineDirectionPagerAdapter is accepted, not any PagerAdapter, so callers
     * must hold that adapter type to build this listener.
     */
    public LineDirectionPageChangeListener createLineDirectionPageChangeListener(LineDirectionPagerAdapter adapter, SelectLineDirectionCallback selectLineDirectionCallback, UpdateLineDetailsCallback updateLineDetailsCallback) {
        return new LineDirectionPageChangeListener(adapter, selectLineDirectionCallback, updateLineDetailsCallback);
    }

    /**
     * The pager, its bottom sheet behavior and the section callback pass through unchanged,
     * without any check.
     */
    public TripFollowPageChangeListener createTripFollowPageChangeListener(ViewPager viewPager, ViewPagerBottomSheetBehavior viewPagerBottomSheetBehavior, SelectSectionCarouselCallback selectSectionCallback) {
        return new TripFollowPageChangeListener(viewPager, viewPagerBottomSheetBehavior, selectSectionCallback);
    }

    public ViewPagerSimpleChangeListener createViewPagerSimpleChangeListener(ViewPagerSimpleChangeCallBack viewPagerSimpleChangeCallBack) {
        return new ViewPagerSimpleChangeListener(viewPagerSimpleChangeCallBack);
    }
}
