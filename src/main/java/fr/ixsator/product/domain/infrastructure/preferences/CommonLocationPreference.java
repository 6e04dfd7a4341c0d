package fr.ixsator.product.domain.infrastructure.preferences;

import fr.ixsator.product.domain.model.UserLocation;

/**
 * The positions and distances that the searches around the user rest on.
 */
public interface CommonLocationPreference {

    UserLocation getLastLocation();

    void setLastLocation(double latitude, double longitude);

    UserLocation getDefaultLocation();

    int getAroundMeDistance();

    int getMapDefaultDistance();

    /** The radius (kilometres) around the default location within which the user counts as near. */
    int getAreaRadiusDistanceInKilometer();

    /** The least precision (metres) that makes the user's location usable. */
    int getLocationPrecision();

    /** How long (seconds) the user's location stays valid. */
    int getLocationValidation();
}
