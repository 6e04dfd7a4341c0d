/*
 * Shows a pager of stop pages with one empty placeholder page at each end, so the page count is
 * always the stop count plus two. updateStops replaces the card type, the stop list and the
 * direction together. Every stop fragment receives the same card type, line details and direction,
 * plus its own stop. Until updateStops is first called, the card type is LOADING, the list is
 * empty and the direction is null.
 */
package fr.ixsator.product.presentation.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import fr.ixsator.product.presentation.model.LineDetailsViewModel;
import fr.ixsator.product.presentation.model.LineDirectionViewModel;
import fr.ixsator.product.presentation.model.StopHourViewModel;
import fr.ixsator.product.presentation.view.fragment.EmptyTripFollowFragment;
import fr.ixsator.product.presentation.view.fragment.LineDetailsStopFragment;
import fr.ixsator.product.presentation.view.type.NextStopHoursCardType;

import java.util.ArrayList;
import java.util.List;

public class LineDetailsStopPagerAdapter extends FragmentStatePagerAdapter {

    private final LineDetailsViewModel lineDetails;
    private final List<StopHourViewModel> stopHours;
    private LineDirectionViewModel direction;
    private NextStopHoursCardType cardType;

    public LineDetailsStopPagerAdapter(FragmentManager fragmentManager, LineDetailsViewModel lineDetails) {
        super(fragmentManager);
        this.lineDetails = lineDetails;
        stopHours = new ArrayList<>();
        // The starting card type is LOADING, so any stop pages built before the first update
        // receive that type.
        cardType = NextStopHoursCardType.LOADING;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so a new card
        // type or direction reaches pages that already exist.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        // The first and last pages are empty placeholders around the stops
        if (position == 0 || position == toStopIndex(getCount())) {
            return EmptyTripFollowFragment.newInstance();
        }
        int stopIndex = toStopIndex(position);
        // Pager position 2 gives stop index 1.
        return LineDetailsStopFragment.newInstance(stopIndex, cardType, lineDetails, stopHours.get(stopIndex), direction);
    }

    /**
     * This method only stores the new state and does not notify the pager. Pages show the new
     * state once notifyDataSetChanged is called, and POSITION_NONE then rebuilds them.
     */
    public void updateStops(NextStopHoursCardType cardType, List<StopHourViewModel> stopHours, LineDirectionViewModel direction) {
        this.cardType = cardType;
        this.stopHours.clear();
        // The stops are copied into the adapter's own list rather than holding the caller's list.
        this.stopHours.addAll(stopHours);
        this.direction = direction;
    }

    @Override
    public int getCount() {
        // With no stops this returns 2, which is just the two placeholders.
        return stopHours.size() + 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0 || position == toStopIndex(getCount())) {
            // Placeholder pages fall back to the base PagerAdapter title.
            return super.getPageTitle(position);
        }
        // Stop pages use the stop name as their title.
        return stopHours.get(toStopIndex(position)).getStopName();
    }

    private int toStopIndex(int position) {
        return position - 1;
    }
}
