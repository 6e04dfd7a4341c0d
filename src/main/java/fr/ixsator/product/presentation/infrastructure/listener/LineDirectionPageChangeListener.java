/*
 * Reports a line direction change once the pager settles. onPageSelected only remembers the new
 * LineDirectionFragment and marks an update as pending. onPageScrollStateChanged applies the
 * update when the scroll state reaches idle, so the direction, the journey to open and the journey
 * list come from the fragment the user ended on. Only one update runs per selection, because the
 * pending flag is cleared afterwards.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import fr.ixsator.product.presentation.model.JourneyViewModel;
import fr.ixsator.product.presentation.model.LineDetailsMapEntity;
import fr.ixsator.product.presentation.model.LineDirectionViewModel;
import fr.ixsator.product.presentation.view.adapter.LineDirectionPagerAdapter;
import fr.ixsator.product.presentation.view.callback.SelectLineDirectionCallback;
import fr.ixsator.product.presentation.view.callback.UpdateLineDetailsCallback;
import fr.ixsator.product.presentation.view.fragment.LineDirectionFragment;

import java.util.List;

public class LineDirectionPageChangeListener implements ViewPager.OnPageChangeListener {

    private final LineDirectionPagerAdapter pagerAdapter;
    private final SelectLineDirectionCallback directionCallback;
    private final UpdateLineDetailsCallback detailsCallback;
    private LineDirectionFragment currentFragment;
    /**
     * Starts at 0, so a first direction whose value is 0 is not reported to directionCallback.
     */
    private int currentDirection;
    private boolean pendingUpdate;

    public LineDirectionPageChangeListener(LineDirectionPagerAdapter pagerAdapter,
                                           SelectLineDirectionCallback directionCallback,
                                           UpdateLineDetailsCallback detailsCallback) {
        this.pagerAdapter = pagerAdapter;
        this.directionCallback = directionCallback;
        this.detailsCallback = detailsCallback;
        pendingUpdate = false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // No implementation needed but required from interface
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (currentFragment != null) {
            if (state == ViewPager.SCROLL_STATE_IDLE && pendingUpdate) {
                LineDirectionViewModel direction = currentFragment.getLineDirection();
                // The direction callback fires only on a change; a null direction keeps the
                // previous currentDirection, which is still used for the journey calls below.
                if (direction != null && currentDirection != direction.getDirection()) {
                    directionCallback.onDirectionSelected(direction.getDirection());
                    currentDirection = direction.getDirection();
                }
                JourneyViewModel journey = currentFragment.getJourney();
                LineDetailsMapEntity lineDetailsMapEntity = currentFragment.getLineDetailsMapEntity();
                if (journey != null) {
                    // openJourney runs only when the fragment holds a journey, and it receives the
                    // fragment's map entity as it is.
                    detailsCallback.openJourney(currentDirection, journey, lineDetailsMapEntity);
                }
                List<JourneyViewModel> journeys = currentFragment.getJourneys();
                if (journeys != null) {
                    // Journeys are cleared and then replaced with those of the settled fragment.
                    detailsCallback.clearJourneys();
                    detailsCallback.updateJourneys(currentDirection, journeys);
                }
                pendingUpdate = false;
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        Fragment selected = pagerAdapter.getFragment(position);
        // A selection that is not a LineDirectionFragment leaves the previous fragment and the
        // pending flag untouched.
        if (selected != null && selected instanceof LineDirectionFragment) {
            currentFragment = (LineDirectionFragment) selected;
            pendingUpdate = true;
        }
    }

}
