/*
 * Links a ViewPager of trip sections to a bottom sheet and a section callback. The first and last
 * pages act as bounce pages: selecting either jumps to the nearest inner page, so only inner pages
 * count as sections, and page p is section p - 1. The sheet stops taking touches while the pager
 * is dragged. During scrolling, the scroll offset is pushed into the neighbouring section
 * fragments. Nothing happens on scroll or selection until setPagerAdapter has been called.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import fr.ixsator.product.presentation.model.SectionViewModel;
import fr.ixsator.product.presentation.view.callback.SelectSectionCarouselCallback;
import fr.ixsator.product.presentation.view.custom.behavior.bottomsheet.ViewPagerBottomSheetBehavior;
import fr.ixsator.product.presentation.view.fragment.TripFollowFragment;

public class TripFollowPageChangeListener implements ViewPager.OnPageChangeListener {

    final ViewPager viewPager;
    final ViewPagerBottomSheetBehavior bottomSheetBehavior;
    final SelectSectionCarouselCallback callback;
    /**
     * Null until setPagerAdapter is called; every scroll and selection handler checks it.
     */
    PagerAdapter pagerAdapter;

    public TripFollowPageChangeListener(ViewPager viewPager, ViewPagerBottomSheetBehavior bottomSheetBehavior, SelectSectionCarouselCallback callback) {
        this.viewPager = viewPager;
        this.bottomSheetBehavior = bottomSheetBehavior;
        this.callback = callback;
    }

    public void setPagerAdapter(PagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Sheet touch is off only while the user drags the pager; the idle and settling states
        // turn it back on.
        bottomSheetBehavior.setTouchEnabled(!(state == ViewPager.SCROLL_STATE_DRAGGING));
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixel) {
        // Runs only when the scroll position is not the last page.
        if (pagerAdapter != null && position < pagerAdapter.getCount() - 1) {
            if (position > 0) {
                // instantiateItem returns the page's fragment. The cast assumes every page is a
                // TripFollowFragment.
                Object item = pagerAdapter.instantiateItem(viewPager, position);
                TripFollowFragment previousSectionFragment = (TripFollowFragment) item;
                if (previousSectionFragment != null) {
                    previousSectionFragment.setScrollOffset(offset, position - 1);
                }
            }

            // Example with 5 pages (0 to 4, sections 0 to 2): at position 2, pages 2 and 3 are
            // updated because 3 < 4; at position 3, only page 3 is updated. Both calls pass
            // position - 1, which is -1 at position 0.
            if (position + 1 < pagerAdapter.getCount() - 1) {
                Object item = pagerAdapter.instantiateItem(viewPager, position + 1);
                TripFollowFragment nextSectionFragment = (TripFollowFragment) item;
                if (nextSectionFragment != null) {
                    nextSectionFragment.setScrollOffset(offset, position - 1);
                }
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (pagerAdapter != null) {
            // The first and last pages bounce back to the nearest section page
            if (position == 0) {
                // setCurrentItem changes the page, so onPageSelected runs again for the inner
                // page, and that run reports the section.
                viewPager.setCurrentItem(1);
            } else if (position == pagerAdapter.getCount() - 1) {
                // Example: with 5 pages, landing on page 4 jumps to page 3.
                viewPager.setCurrentItem(pagerAdapter.getCount() - 2);
            } else {
                Object item = pagerAdapter.instantiateItem(viewPager, position);
                TripFollowFragment currentSectionFragment = (TripFollowFragment) item;
                if (currentSectionFragment != null) {
                    SectionViewModel section = currentSectionFragment.getSection();
                    if (section != null) {
                        // A fragment with no section is neither cleared nor reported.
                        currentSectionFragment.clearHighlight();
                        // position - 1 turns the page index into a section index; for example,
                        // page 1 is section 0. The sheet's current state is passed along with it.
                        callback.onSectionSelected(position - 1, section, bottomSheetBehavior.getState());
                    }
                }
            }
        }
    }
}
