/*
 * Shows a horizontal pager of journey pages with one empty placeholder page before the first
 * journey and one after the last, so the page count is always the journey count plus two.
 * setJourneys replaces the adapter's own journey list and notifies the pager. getItem and
 * getPageTitle turn a pager position into a journey index by subtracting one, after handling the
 * two placeholder positions. For example, with 3 journeys there are 5 pages: pages 0 and 4 are
 * placeholders, and pages 1 to 3 show journeys 0 to 2.
 */
package fr.ixsator.product.presentation.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import fr.ixsator.product.presentation.model.JourneyViewModel;
import fr.ixsator.product.presentation.model.LineDetailsViewModel;
import fr.ixsator.product.presentation.view.fragment.EmptyTripFollowFragment;
import fr.ixsator.product.presentation.view.fragment.LineDetailsVehicleFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LineDetailsJourneyPagerAdapter extends FragmentStatePagerAdapter {

    private final LineDetailsViewModel lineDetails;
    private final List<JourneyViewModel> journeys;

    public LineDetailsJourneyPagerAdapter(FragmentManager fragmentManager, LineDetailsViewModel lineDetails) {
        super(fragmentManager);
        this.lineDetails = lineDetails;
        journeys = new ArrayList<>();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager treat every existing page as stale after
        // notifyDataSetChanged, so all fragments are rebuilt from the new journey list instead of
        // keeping pages built for the old one.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        // The first and last pages are empty placeholders around the journeys
        if (position == 0 || position == toJourneyIndex(getCount())) {
            return EmptyTripFollowFragment.newInstance();
        }
        int journeyIndex = toJourneyIndex(position);
        // The fragment gets the journey's index, the shared line details and the journey at that
        // index.
        return LineDetailsVehicleFragment.newInstance(journeyIndex, lineDetails, journeys.get(journeyIndex));
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's
     * collection do not reach the pager.
     */
    public void setJourneys(Collection<JourneyViewModel> collection) {
        journeys.clear();
        journeys.addAll(collection);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With an empty journey list this returns 2, so the pager shows only the two placeholders.
        return journeys.size() + 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0 || position == toJourneyIndex(getCount())) {
            // Placeholder pages have no title.
            return null;
        }
        return journeys.get(toJourneyIndex(position)).getVariant();
    }

    /**
     * Pager position 1 maps to journey 0.
     */
    private int toJourneyIndex(int position) {
        return position - 1;
    }

}
