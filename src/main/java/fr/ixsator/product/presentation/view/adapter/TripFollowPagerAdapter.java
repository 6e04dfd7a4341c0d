/*
 * Drives a ViewPager of trip-follow pages, one for each section of the given trip model, with an
 * empty page at each end. Position p maps to section index p-1. The fragment built for a section
 * is stored in a sparse array under that index, so later calls return the same instance. The three
 * update methods walk the section list, work out the same index, and push provider names,
 * notification flags or public transport state into fragments that are already built. Sections
 * whose fragment has not been built yet are skipped.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import fr.ixsator.product.presentation.model.LineViewModel;
import fr.ixsator.product.presentation.model.SectionViewModel;
import fr.ixsator.product.presentation.model.TripFollowViewModel;
import fr.ixsator.product.presentation.model.VehicleViewModel;
import fr.ixsator.product.presentation.view.fragment.EmptyTripFollowFragment;
import fr.ixsator.product.presentation.view.fragment.TripFollowFragment;

import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public class TripFollowPagerAdapter extends FragmentStatePagerAdapter {

    private final List<SectionViewModel> sectionViewModels;
    private final Set<String> disabledJourneyNotifications;
    /**
     * Built fragments, keyed by section index rather than pager position. Only TripFollowFragment
     * instances are stored here, which is what makes the casts in the update methods hold.
     */
    private final SparseArray<Fragment> fragments;

    public TripFollowPagerAdapter(FragmentManager fm, TripFollowViewModel tripFollowViewModel) {
        super(fm);
        this.sectionViewModels = tripFollowViewModel.getSectionViewModelList();
        this.disabledJourneyNotifications = tripFollowViewModel.getDisabledJourneyNotifications();
        this.fragments = new SparseArray<>();
    }

    /**
     * With three sections the pager has five positions, and positions 1, 2 and 3 map to section
     * indexes 0, 1 and 2.
     */
    private int toSectionIndex(int position) {
        // Subtract one to account for empty sections used for left & right padding around real sections
        return position - 1;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE used by FragmentStatePagerAdapter to trigger fragment recreation
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        // Left & right padding
        if (position == 0 || position == toSectionIndex(getCount())) {
            // toSectionIndex(getCount()) equals getCount() - 1, the last position. Padding pages
            // are created again on every call and are never cached.
            return EmptyTripFollowFragment.newInstance();
        }

        int sectionIndex = toSectionIndex(position);
        // A cached fragment is returned even though getItemPosition asks for recreation, so a
        // section keeps one fragment instance and the state the update methods pushed into it.
        Fragment existingFragment = fragments.get(sectionIndex);
        if (existingFragment != null) {
            return existingFragment;
        }

        SectionViewModel section = sectionViewModels.get(sectionIndex);
        // The last argument is true unless the section's journey id is in the disabled set.
        Fragment newFragment = TripFollowFragment.newInstance(
                getCount() - 2, // Subtract leading & trailing empty sections
                sectionIndex,
                section,
                !disabledJourneyNotifications.contains(section.getJourneyId())
        );
        fragments.put(sectionIndex, newFragment);
        return newFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is the section index as text, so the leading padding page is titled "-1" and
        // the trailing one gets the section count.
        return String.valueOf(toSectionIndex(position));
    }

    @Override
    public int getCount() {
        // An empty section list still yields the two padding pages.
        return sectionViewModels.size() + 2; // Add leading & trailing empty sections
    }

    public void updateLineProvider(VehicleViewModel viewModel) {
        // There is no break, so every section that shares the vehicle's journey id is updated. The
        // provider name comes from the section's own line model; the vehicle only selects the
        // journey.
        for (ListIterator<SectionViewModel> iterator = sectionViewModels.listIterator(); iterator.hasNext(); ) {
            SectionViewModel section = iterator.next();
            if (viewModel.getJourneyId().equals(section.getJourneyId())) {
                // After next(), nextIndex() is the current element's list index plus one, so
                // subtracting one gives that section's index, the same key getItem used. For
                // example, the first section gives nextIndex 1 and index 0.
                int sectionIndex = toSectionIndex(iterator.nextIndex());
                TripFollowFragment fragment = (TripFollowFragment) fragments.get(sectionIndex);
                LineViewModel line = section.getLineViewModel();
                // Nothing is pushed when the fragment is not built yet or the section has no line
                // or provider name.
                if (fragment != null && line != null && line.getProviderName() != null) {
                    fragment.setProviderName(line.getProviderName());
                }
            }
        }
    }

    /**
     * Updates every built fragment whose section has this journey id. It leaves
     * disabledJourneyNotifications untouched, so a fragment created later still takes its flag
     * from that set.
     */
    public void setJourneyNotification(String journeyId, boolean enabled) {
        for (ListIterator<SectionViewModel> iterator = sectionViewModels.listIterator(); iterator.hasNext(); ) {
            SectionViewModel section = iterator.next();
            if (journeyId.equals(section.getJourneyId())) {
                int sectionIndex = toSectionIndex(iterator.nextIndex());
                TripFollowFragment fragment = (TripFollowFragment) fragments.get(sectionIndex);
                if (fragment != null) {
                    fragment.setJourneyNotificationEnabled(enabled);
                }
            }
        }
    }

    public void setPublicTransportEnabled(boolean enabled) {
        for (ListIterator<SectionViewModel> iterator = sectionViewModels.listIterator(); iterator.hasNext(); ) {
            SectionViewModel sectionViewModel = iterator.next();
            int sectionIndex = toSectionIndex(iterator.nextIndex());
            // Only public transport sections are touched; the index is computed for every section
            // but used only here.
            if (sectionViewModel.isPublicTransport()) {
                TripFollowFragment fragment = (TripFollowFragment) fragments.get(sectionIndex);
                if (fragment != null) {
                    fragment.setPublicTransportEnabled(enabled);
                }
            }
        }
    }
}
