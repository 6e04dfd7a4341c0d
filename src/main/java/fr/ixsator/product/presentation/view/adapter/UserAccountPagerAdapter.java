/*
 * Supplies the user account pager with one page per constant of UserAccountPagerTypeAdapter. Each
 * position is mapped to a constant through fromPosition, and that constant picks both the fragment
 * class and the page title. Fragments are created on first request and kept in a position-keyed
 * map, so later getItem calls for the same position return the same instance.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import fr.ixsator.product.presentation.view.fragment.UserProfileFragment;
import fr.ixsator.product.presentation.view.fragment.UserSettingsFragment;

import java.util.HashMap;
import java.util.Map;

public class UserAccountPagerAdapter extends FragmentStatePagerAdapter {
    private final Context context;
    /**
     * Fragments built so far, keyed by pager position; getItem adds entries and this class never
     * removes them.
     */
    private Map<Integer, Fragment> fragments;

    public UserAccountPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
        fragments = new HashMap<>();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            // fromPosition falls back to PROFILE for an unmatched position, so only position 1
            // (SETTINGS) reaches the else branch.
            UserAccountPagerTypeAdapter type = UserAccountPagerTypeAdapter.fromPosition(position);
            if (type == UserAccountPagerTypeAdapter.PROFILE) {
                fragment = UserProfileFragment.newInstance();
            } else {
                fragment = UserSettingsFragment.newInstance();
            }
            fragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return UserAccountPagerTypeAdapter.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        UserAccountPagerTypeAdapter type = UserAccountPagerTypeAdapter.fromPosition(position);
        // Resolves the constant's string resource through the context kept at construction; an
        // out-of-range position gets the profile title because of the PROFILE fallback.
        return context.getString(type.getTitleRes());
    }
}
