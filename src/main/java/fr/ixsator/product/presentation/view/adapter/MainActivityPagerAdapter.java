/*
 * Builds the main screen's tab pager from the MainActivityPagerTypeAdapter enum. The page count is
 * the number of enum constants. Each position is turned into a constant through fromPosition, and
 * that constant picks both the fragment and the title. Position 0 is around me, 1 favorites, 2 my
 * trips and 3 schedules.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import fr.ixsator.product.presentation.view.fragment.AllStationsSchedulesFragment;
import fr.ixsator.product.presentation.view.fragment.AroundMeFragment;
import fr.ixsator.product.presentation.view.fragment.FavoriteFragment;
import fr.ixsator.product.presentation.view.fragment.MyTripsFragment;

public class MainActivityPagerAdapter extends FragmentStatePagerAdapter {

    private final Context context;

    public MainActivityPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // An unknown position is mapped to AROUND_ME by fromPosition. The default branch below
        // also falls back to the around-me fragment.
        MainActivityPagerTypeAdapter value = MainActivityPagerTypeAdapter.fromPosition(position);
        switch (value) {
            case SCHEDULES:
                return AllStationsSchedulesFragment.newInstance();
            case FAVORITE:
                return FavoriteFragment.newInstance();
            case MY_TRIPS:
                return MyTripsFragment.newInstance();
            case AROUND_ME:
            default:
                return AroundMeFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        // The count comes from the enum, so adding a constant adds a page. Its value must then
        // match its place in the 0-based sequence for fromPosition to find it.
        return MainActivityPagerTypeAdapter.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        MainActivityPagerTypeAdapter pagerType = MainActivityPagerTypeAdapter.fromPosition(position);
        // The title is read from the string resource stored on the enum constant.
        return context.getString(pagerType.getTitleRes());
    }

}
