/*
 * Shows one LineDirectionFragment per direction of a line. Each fragment is built from the shared
 * line details, its page position, the hour display flag, the date and the around-me flag. A
 * sparse array maps each page position to its live fragment so that callers can reach it through
 * getFragment. instantiateItem fills the map and destroyItem empties it, so the map follows the
 * pages the pager currently holds.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import fr.ixsator.product.presentation.model.LineDetailsViewModel;
import fr.ixsator.product.presentation.view.fragment.LineDirectionFragment;

import java.util.Date;

public class LineDirectionPagerAdapter extends FragmentStatePagerAdapter {

    private final LineDetailsViewModel lineDetails;
    /**
     * Maps position to fragment. It is filled in instantiateItem and emptied in destroyItem, so
     * getFragment returns null for a page that is not instantiated.
     */
    private final SparseArray<Fragment> fragments;
    private final boolean hasToDisplayHour;
    private final Date date;
    private final boolean fromAroundMe;
    private final FragmentManager fragmentManager;

    /**
     * The settings passed in here are fixed for the adapter's whole life and are passed the same
     * way to every page.
     */
    public LineDirectionPagerAdapter(FragmentManager fragmentManager, LineDetailsViewModel lineDetails, boolean hasToDisplayHour, Date date, boolean fromAroundMe) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.lineDetails = lineDetails;
        fragments = new SparseArray<>();
        this.hasToDisplayHour = hasToDisplayHour;
        this.date = date;
        this.fromAroundMe = fromAroundMe;
    }

    @Override
    public Fragment getItem(int position) {
        // The page position is passed as the direction index, which matches how getCount counts
        // the line's directions.
        LineDirectionFragment fragment = LineDirectionFragment.newInstance(lineDetails, position, hasToDisplayHour, date, fromAroundMe);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class can return a fragment it already holds, or one restored from saved state,
        // without calling getItem. Recording the fragment here keeps the map correct in those
        // cases too.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is removed before the base class destroys the page, so getFragment returns
        // null for a page that has left the pager.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // There is one page per direction in the line details. With zero directions the pager is
        // empty.
        return lineDetails.getLineDirections().size();
    }

    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

}
