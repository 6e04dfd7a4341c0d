package fr.ixsator.product.presentation.infrastructure.listener;

import fr.ixsator.mapwrapperlib.view.listener.OnLocationButtonClickListener;
import fr.ixsator.product.presentation.view.activity.MainActivity;

/**
 * The map's location button asks the main screen for a fresh location, which centres the map
 * itself; the map's own move is skipped.
 */
public class MainActivityLocationButtonClickListener implements OnLocationButtonClickListener {

    private final MainActivity activity;

    public MainActivityLocationButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLocationButtonClick() {
        activity.onLocationRequested();
        return true;
    }
}
