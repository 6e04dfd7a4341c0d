/*
 * For each pair of itinerary fields that hold the same place, stores the string resources naming
 * the two fields. getLabels returns them together.
 */
package fr.ixsator.product.presentation.view.controller;

import android.util.Pair;

import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Which points of an itinerary are the same place; the labels name the two fields.
 */
public enum IdenticalTripPointType {
    DEPARTURE_AND_ARRIVAL(R.string.itinerary_panel_departure_label, R.string.itinerary_panel_arrival_label),
    DEPARTURE_AND_STOPOVER(R.string.itinerary_panel_departure_label, R.string.itinerary_panel_stopover_label),
    ARRIVAL_AND_STOPOVER(R.string.itinerary_panel_arrival_label, R.string.itinerary_panel_stopover_label),
    /**
     * No pair is identical, so both labels are 0, which stands for no resource.
     */
    NO_IDENTICAL_TRIPPOINT(0, 0);

    private final int firstLabel;
    private final int secondLabel;

    IdenticalTripPointType(int firstLabel, int secondLabel) {
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    /**
     * Builds a new Pair on each call, with the first label first.
     */
    public Pair<Integer, Integer> getLabels() {
        return new Pair<>(firstLabel, secondLabel);
    }
}
