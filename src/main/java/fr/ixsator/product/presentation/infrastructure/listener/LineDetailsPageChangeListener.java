/*
 * Drives a stop and vehicle carousel whose first and last pages act as bounce pages: selecting
 * either edge page moves the pager back to its neighbour. While the pager scrolls, the listener
 * asks the current and next SwipeableFragment to update their UI with the scroll offset. Once a
 * real page is selected, it reports that fragment's stop hour or journey through
 * SelectStopCarouselCallback. Every page the adapter returns must be a SwipeableFragment, or the
 * casts fail.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import fr.ixsator.product.presentation.model.JourneyViewModel;
import fr.ixsator.product.presentation.model.StopHourViewModel;
import fr.ixsator.product.presentation.view.callback.SelectStopCarouselCallback;
import fr.ixsator.product.presentation.view.custom.behavior.bottomsheet.SwipeableFragment;
import fr.ixsator.product.presentation.view.fragment.LineDetailsStopFragment;
import fr.ixsator.product.presentation.view.fragment.LineDetailsVehicleFragment;

public class LineDetailsPageChangeListener implements ViewPager.OnPageChangeListener {

    private final PagerAdapter pagerAdapter;
    private final ViewPager viewPager;
    private final SelectStopCarouselCallback callback;
    private boolean pageVisited;

    public LineDetailsPageChangeListener(
            PagerAdapter pagerAdapter,
            ViewPager viewPager,
            SelectStopCarouselCallback callback
    ) {
        this.pagerAdapter = pagerAdapter;
        this.viewPager = viewPager;
        this.callback = callback;
        pageVisited = false;
    }

    private void updateCurrentFragment(int position, float positionOffset) {
        // instantiateItem is used to reach the fragment at this position; the index passed on is
        // position - 1, which is the page index without the leading edge page.
        SwipeableFragment current = (SwipeableFragment) pagerAdapter.instantiateItem(viewPager, position);
        if (current != null) {
            current.updateUi(positionOffset, position - 1);
            if (!pageVisited) {
                pageVisited = true;
            }
        }
    }

    private void updateNextFragment(int position, float positionOffset) {
        SwipeableFragment next = (SwipeableFragment) pagerAdapter.instantiateItem(viewPager, position + 1);
        if (next != null) {
            next.updateUi(positionOffset, position - 1);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Example with 5 pages: position 2 updates pages 2 and 3; position 3 updates page 3 only,
        // since page 4 is the trailing edge page; position 0 updates page 1 only; position 4
        // updates nothing.
        if (position < pagerAdapter.getCount() - 1) {
            if (position > 0) {
                updateCurrentFragment(position, positionOffset);
            }
            if (position + 1 < pagerAdapter.getCount() - 1) {
                updateNextFragment(position, positionOffset);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The first and last pages bounce back to their neighbouring page
        if (position == 0) {
            // With 5 pages, landing on page 0 jumps to page 1 and landing on page 4 jumps to page
            // 3, with no callback for the edge page.
            viewPager.setCurrentItem(1);
            return;
        }
        if (position == pagerAdapter.getCount() - 1) {
            viewPager.setCurrentItem(pagerAdapter.getCount() - 2);
            return;
        }
        SwipeableFragment selectedFragment = (SwipeableFragment) pagerAdapter.instantiateItem(viewPager, position);
        // Other SwipeableFragment types produce no callback.
        if (selectedFragment instanceof LineDetailsStopFragment) {
            StopHourViewModel stopHour = ((LineDetailsStopFragment) selectedFragment).getStopHour();
            callback.onStopSelected(stopHour);
        } else if (selectedFragment instanceof LineDetailsVehicleFragment) {
            JourneyViewModel journey = ((LineDetailsVehicleFragment) selectedFragment).getJourney();
            callback.onJourneySelected(journey);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
