/*
 * Shows one disruption page per line direction, in the order of the directions list. Each page's
 * disruptions are looked up in the map by the direction's own id, not by the page position. For
 * example, if page 0 holds a direction whose id is 2, it receives the list stored under key 2.
 */
package fr.ixsator.product.presentation.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import fr.ixsator.product.presentation.model.DisruptionItemViewModel;
import fr.ixsator.product.presentation.model.LineDirectionViewModel;
import fr.ixsator.product.presentation.view.fragment.LineDirectionDisruptionFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LineDisruptionsPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Keys are direction ids as returned by getDirection. The map and the directions list are kept
     * by reference, not copied.
     */
    private final Map<Integer, List<DisruptionItemViewModel>> disruptionsByDirection;
    private final List<LineDirectionViewModel> directions;

    public LineDisruptionsPagerAdapter(FragmentManager fragmentManager, Map<Integer, List<DisruptionItemViewModel>> disruptionsByDirection, List<LineDirectionViewModel> directions) {
        super(fragmentManager);
        this.disruptionsByDirection = disruptionsByDirection;
        this.directions = directions;
    }

    @Override
    public Fragment getItem(int pos) {
        LineDirectionViewModel direction = directions.get(pos);
        int directionId = direction.getDirection();
        // If the map has no entry for the id, the fragment receives null. Any list that is present
        // must be an ArrayList, or this cast throws ClassCastException.
        return LineDirectionDisruptionFragment.newInstance(direction, (ArrayList<DisruptionItemViewModel>) disruptionsByDirection.get(directionId));
    }

    @Override
    public int getCount() {
        return directions.size();
    }

}
