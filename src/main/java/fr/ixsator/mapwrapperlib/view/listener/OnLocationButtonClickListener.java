package fr.ixsator.mapwrapperlib.view.listener;

/**
 * Told when the my-location button is tapped. Returning false lets the map centre on the user.
 */
public interface OnLocationButtonClickListener {

    OnLocationButtonClickListener EMPTY = () -> false;

    boolean onLocationButtonClick();
}
