/*
 * Itinerary marker kinds (departure, arrival and stopover), each with a fixed POI id string that
 * identifies its map marker and the drawable drawn for that marker.
 */
package fr.ixsator.product.presentation.model.type;

import fr.ixsator.android_v2.oisemobilite.R;

public enum MapItineraryType {

    DEPARTURE(Constants.DEPARTURE_POI_ID, R.drawable.generated__ic_start_24dp),
    ARRIVAL(Constants.ARRIVAL_POI_ID, R.drawable.generated__ic_end_24dp),
    STOPOVER(Constants.STOPOVER_POI_ID, R.drawable.generated__ic_stop_over_24dp);

    /**
     * Poi id of the corresponding itinerary marker.
     */
    private final String id;

    /**
     * Resource for the corresponding itinerary marker.
     */
    private final int iconResourceId;

    MapItineraryType(final String id, final int iconResourceId) {
        this.id = id;
        this.iconResourceId = iconResourceId;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    public String getId() {
        return id;
    }

    /**
     * Holds the marker POI ids referenced by the constants above; its private constructor prevents
     * instances, and its private fields can still be read from the enclosing enum.
     */
    static class Constants {

        private static final String DEPARTURE_POI_ID = "-42";

        private static final String ARRIVAL_POI_ID = "-43";

        private static final String STOPOVER_POI_ID = "-44";

        private Constants() {
        }
    }
}
