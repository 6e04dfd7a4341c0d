/*
 * Provides one schedules page per station direction. Each page is a StationSchedulesFragment built
 * from that direction's schedules, the station type code and the trip point. A page's direction is
 * found by id, its position plus one, and the page title comes from the same lookup.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import fr.ixsator.product.presentation.model.StationSchedulesItemViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.type.StationDirectionType;
import fr.ixsator.product.presentation.view.adapter.type.StationType;
import fr.ixsator.product.presentation.view.fragment.StationSchedulesFragment;

import java.util.ArrayList;
import java.util.Map;

public class StationDirectionPagerAdapter extends FragmentStatePagerAdapter {

    private final Context context;
    private Map<StationDirectionType, ArrayList<StationSchedulesItemViewModel>> schedulesByDirection;
    private StationType stationType;
    private final TripPointViewModel tripPoint;

    public StationDirectionPagerAdapter(Context context, FragmentManager fragmentManager,
                                        Map<StationDirectionType, ArrayList<StationSchedulesItemViewModel>> schedulesByDirection,
                                        StationType stationType, TripPointViewModel tripPoint) {
        super(fragmentManager);
        this.context = context;
        this.schedulesByDirection = schedulesByDirection;
        this.stationType = stationType;
        this.tripPoint = tripPoint;
    }

    @Override
    public Fragment getItem(int position) {
        // Page positions start at 0 and direction ids at 1, so page 0 shows direction 1.
        StationDirectionType type = StationDirectionType.fromId(position + 1);
        // A direction missing from the map gives the fragment null schedules.
        return StationSchedulesFragment.newInstance(schedulesByDirection.get(type), stationType.getCode(), tripPoint);
    }

    /**
     * Both setters only change fields read by getItem, so pages already built keep their old data.
     * Nothing here asks the pager to refresh.
     */
    public void setStationType(StationType stationType) {
        this.stationType = stationType;
    }

    public void setSchedules(Map<StationDirectionType, ArrayList<StationSchedulesItemViewModel>> schedules) {
        this.schedulesByDirection = schedules;
    }

    @Override
    public int getCount() {
        // Every direction constant gets a page, whether or not the map holds schedules for it.
        return StationDirectionType.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        StationDirectionType type = StationDirectionType.fromId(position + 1);
        return context.getString(type.getName());
    }
}
