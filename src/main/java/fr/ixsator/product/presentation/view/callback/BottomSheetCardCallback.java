/*
 * Reacts to state changes of a bottom sheet that holds a card pager. It turns card paging off
 * while the state is 1. It pushes an unlocked sheet from state 1 to state 3 at once. It asks the
 * trip-follow view to refresh the map for the sheet once the sheet settles.
 */
package fr.ixsator.product.presentation.view.callback;

import android.view.View;

import androidx.annotation.NonNull;

import fr.ixsator.product.presentation.view.TripFollowView;
import fr.ixsator.product.presentation.view.custom.CardViewPager;
import fr.ixsator.product.presentation.view.custom.behavior.bottomsheet.ViewPagerBottomSheetBehavior;

public class BottomSheetCardCallback extends ViewPagerBottomSheetBehavior.BottomSheetCallback {

    private final CardViewPager viewPager;
    private final ViewPagerBottomSheetBehavior behavior;
    private final boolean locked;
    private final TripFollowView tripFollowView;

    public BottomSheetCardCallback(CardViewPager viewPager, ViewPagerBottomSheetBehavior behavior, boolean locked, TripFollowView tripFollowView) {
        this.viewPager = viewPager;
        this.behavior = behavior;
        this.locked = locked;
        this.tripFollowView = tripFollowView;
    }

    @Override
    public void onSlide(@NonNull View view, float slideOffset) {
    }

    @Override
    public void onStateChanged( @NonNull final View view, final int state) {
        // state values are those of ViewPagerBottomSheetBehavior
        viewPager.setPagingEnabled(state != 1);
        // A locked sheet is allowed to stay in state 1, while an unlocked one never remains there.
        if(!locked && state == 1)
            behavior.setState(3);
        // The map padding follows the sheet only once it reaches a state other than 1, 2 or 5.
        if(state != 5 && state != 2 && state != 1)
            tripFollowView.refreshMapForSheetState(false);
    }
}
