/*
 * Defines the pages of the user account pager, pairing each fixed pager position with the string
 * resource shown as its title; lookup by position falls back to PROFILE.
 */
package fr.ixsator.product.presentation.view.adapter;

import fr.ixsator.android_v2.oisemobilite.R;

public enum UserAccountPagerTypeAdapter {
    PROFILE(0, R.string.user_account_view_pager_profile_title),
    SETTINGS(1, R.string.user_account_view_pager_settings_title);

    private final int position;
    private final int titleRes;

    /**
     * The second argument is stored as the title resource and read back through getTitleRes.
     */
    UserAccountPagerTypeAdapter(int position, int typeRes) {
        this.position = position;
        this.titleRes = typeRes;
    }

    /**
     * Linear scan over the constants: position 1 returns SETTINGS, while 5 or -1 match nothing and
     * return PROFILE rather than null.
     */
    public static UserAccountPagerTypeAdapter fromPosition(int position) {
        for (UserAccountPagerTypeAdapter value : UserAccountPagerTypeAdapter.values()) {
            if (value.position == position) {
                return value;
            }
        }
        return PROFILE;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getPosition() {
        return position;
    }
}
