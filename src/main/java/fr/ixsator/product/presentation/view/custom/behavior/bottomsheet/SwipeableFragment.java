package fr.ixsator.product.presentation.view.custom.behavior.bottomsheet;

/**
 * A card of a pager that follows the swipe between cards.
 */
public interface SwipeableFragment {

    void updateUi(float positionOffset, int position);
}
