/*
 * Describes each state a saved trip can be shown in as a fixed bundle of display resources: a
 * section title, a label string, three background colours and two numeric styling values. The
 * values are set per constant and only read through getters. This enum has no lookup from code, so
 * callers must hold the constant itself.
 */
package fr.ixsator.product.presentation.view.adapter.type;

import fr.ixsator.android_v2.oisemobilite.R;

/**
 * La liste des differents types d'itineraires sauvegardés avec leurs etats et leurs modes d'affichages possibles
 */
public enum PlannedTripType {

    /**
     * Constructor arguments run as code, title, background colour, spacing, time layout colour,
     * time text colour, text size, label, so here 8 is the spacing and 25 is the text size.
     */
    IMMINENT_DEPARTURE(0, R.string.my_trips_fragment__planned_trips_close_time_title,
            R.color.generated__planned_trip_type__imminent_departure__background_color,
            8,
            R.color.generated__planned_trip_type__imminent_departure_time_layout__background_color,
            R.color.generated__planned_trip_type__imminent_departure_time_text__background_color,
            25,
            R.string.my_trips__upcoming_trip),

    DISTANT_DEPARTURE(1, R.string.my_trips_fragment__planned_trips_next_time_title,
            R.color.generated__planned_trip_type__distant_departure__background_color,
            8,
            R.color.generated__planned_trip_type__distant_departure_time_layout__background_color,
            R.color.generated__planned_trip_type__distant_departure_time_text__background_color,
            25,
            R.string.my_trips__planned_trip),

    /**
     * STARTED_TRIP is the only state with a text size of 22 instead of 25; all five states share
     * the spacing of 8.
     */
    STARTED_TRIP(2, R.string.my_trips_fragment__planned_trips_follow_mode_title,
            R.color.generated__planned_trip_type__started_trip__background_color,
            8,
            R.color.generated__planned_trip_type__started_trip_time_layout__background_color,
            R.color.generated__planned_trip_type__started_trip_time_text__background_color,
            22,
            R.string.my_trips__ongoing_trip),

    PASSED_TRIP(3, R.string.my_trips_fragment__planned_trips_expired_title,
            R.color.generated__planned_trip_type__passed_trip__background_color,
            8,
            R.color.generated__planned_trip_type__passed_trip_time_layout__background_color,
            R.color.generated__planned_trip_type__passed_trip_time_text__background_color,
            25,
            R.string.my_trips__passed_trip),

    CANCELED_TRIP(4, R.string.my_trips_fragment__planned_trips_cancelled_title,
            R.color.generated__planned_trip_type__canceled_trip__background_color,
            8,
            R.color.generated__planned_trip_type__canceled_trip_time_layout__background_color,
            R.color.generated__planned_trip_type__canceled_trip_time_text__background_color,
            25,
            R.string.my_trips__canceled_trip);


    /**
     * Le titre du text
     */
    private final int titleResId;
    /**
     * La couleur
     */
    private final int backgroundColorResId;
    /**
     * La couleur de l'heure de départ
     */
    private final int timeLayoutBackgroundColorResId;
    /**
     * La couleur du fond de texte de temps
     */
    private final int timeTextBackgroundColorResId;
    /**
     * Le texte du label
     */
    private final int labelResId;
    /**
     * A raw number with no unit attached in this enum; every constant passes 8.
     */
    private final int spacing;
    /**
     * code interne
     */
    private final int code;
    /**
     * La taille du texte
     */
    private final float textSize;

    /**
     * textSize is declared float, but each constant passes an int literal such as 25, which Java
     * widens to 25.0f.
     */
    PlannedTripType(final int code,
                    final int titleResId,
                    final int backgroundColorResId,
                    final int spacing,
                    final int timeLayoutBackgroundColorResId,
                    final int timeTextBackgroundColorResId,
                    final float textSize,
                    final int labelResId) {
        this.code = code;
        this.titleResId = titleResId;
        this.backgroundColorResId = backgroundColorResId;
        this.spacing = spacing;
        this.timeLayoutBackgroundColorResId = timeLayoutBackgroundColorResId;
        this.timeTextBackgroundColorResId = timeTextBackgroundColorResId;
        this.textSize = textSize;
        this.labelResId = labelResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    /**
     * Like the other colour getters, this returns a resource id, not a colour value, so it must be
     * resolved through the Android resources before it is drawn.
     */
    public int getBackgroundColorResId() {
        return backgroundColorResId;
    }

    public int getSpacing() {
        return spacing;
    }

    public int getTimeLayoutBackgroundColorResId() {
        return timeLayoutBackgroundColorResId;
    }

    public int getTimeTextBackgroundColorResId() {
        return timeTextBackgroundColorResId;
    }

    /**
     * labelResId is the last constructor argument, a string resource separate from the title.
     */
    public int getLabelResId() {
        return labelResId;
    }

    /**
     * Returns 22.0f for STARTED_TRIP and 25.0f for the other four states.
     */
    public float getTextSize() {
        return textSize;
    }
}
