package fr.ixsator.product.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import fr.ixsator.product.presentation.view.custom.behavior.bottomsheet.SwipeableFragment;

/**
 * Blank first or last page of a card pager: the pager bounces back from it to the neighbouring
 * card, so the cards at both ends can be swiped like the others.
 */
public class EmptyTripFollowFragment extends BaseFragment implements SwipeableFragment {

    public static EmptyTripFollowFragment newInstance() {
        return new EmptyTripFollowFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void updateUi(float positionOffset, int position) {
        // Nothing on the page follows the swipe.
    }
}
