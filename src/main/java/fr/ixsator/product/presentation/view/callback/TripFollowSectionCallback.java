/*
 * Lets trip-follow sections report a boolean state by uuid and ask for the bottom sheet to expand.
 */
package fr.ixsator.product.presentation.view.callback;

public interface TripFollowSectionCallback {

    void updateSectionState(String uuid, boolean state);

    void expandBottomSheet();
}
