/*
 * Maps each domain DisruptionType to the drawable and string resources used to show it. fromType
 * scans the constants in declaration order and returns the first whose disruptionType is the same
 * constant, so each domain type listed here resolves to one entry. Several entries share an icon
 * or a label: DISRUPTION, REAL_TIME and TIMETABLE all use the incident icon and the generic
 * disruption label. A domain type with no entry here, or a null argument, falls back to OBSTACLE.
 */
package fr.ixsator.product.presentation.model.type;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.DisruptionType;

public enum DisruptionIconType {

    /**
     * Information type
     */
    INFORMATION(DisruptionType.INFORMATION, R.drawable.generated__event_information_24dp, R.string.disruption_type_information),

    /**
     * Disruption type
     */
    DISRUPTION(DisruptionType.DISRUPTION, R.drawable.generated__event_incident_24dp, R.string.disruption_type_disruption),

    /**
     * Real time
     */
    REAL_TIME(DisruptionType.REAL_TIME, R.drawable.generated__event_incident_24dp, R.string.disruption_type_disruption),

    /**
     * Road disruption type
     */
    ROAD_DISRUPTION(DisruptionType.ROAD_DISRUPTION, R.drawable.generated__event_roadwork_24dp, R.string.disruption_type_road_disruption),

    /**
     * Weather type
     */
    WEATHER(DisruptionType.WEATHER, R.drawable.generated__event_weather_disruption_24dp, R.string.disruption_type_weather),

    /**
     * Disruption Start type
     */
    DISRUPTION_START(DisruptionType.DISRUPTION_START, R.drawable.generated__event_incident_24dp, R.string.disruption_type_disruption),

    /**
     * Disruption End type
     */
    DISRUPTION_END(DisruptionType.DISRUPTION_END, R.drawable.generated__event_incident_24dp, R.string.disruption_type_disruption),

    /**
     * Itinerary modification
     */
    ITINERARY_MODIFICATION(DisruptionType.ITINERARY_MODIFICATION, R.drawable.generated__event_incident_24dp, R.string.disruption_type_disruption),

    /**
     * Construction type
     */
    CONSTRUCTION(DisruptionType.CONSTRUCTION, R.drawable.generated__event_roadwork_24dp, R.string.disruption_type_road_disruption),

    /**
     * Accident type
     */
    ACCIDENT(DisruptionType.ACCIDENT, R.drawable.generated__event_accident_24dp, R.string.disruption_type_accident),

    /**
     * Strike type
     */
    STRIKE(DisruptionType.STRIKE, R.drawable.generated__event_social_movement_24dp, R.string.disruption_type_miscellaneous),

    /**
     * Demonstration type
     */
    DEMONSTRATION(DisruptionType.DEMONSTRATION, R.drawable.generated__event_demonstration_24dp, R.string.disruption_type_miscellaneous),

    /**
     * Event type
     */
    EVENT(DisruptionType.EVENT, R.drawable.generated__event_event_24dp, R.string.disruption_type_sport_event),

    /**
     * Timetable type
     */
    TIMETABLE(DisruptionType.TIMETABLE, R.drawable.generated__event_incident_24dp, R.string.disruption_type_disruption),

    /**
     * Obstacle type
     */
    OBSTACLE(DisruptionType.OBSTACLE, R.drawable.generated__event_incident_24dp, R.string.disruption_type_disruption);

    /**
     * Domain type this entry presents; it is the key that fromType matches by reference equality,
     * and it has no getter.
     */
    private final DisruptionType disruptionType;

    /**
     * Icon resource.
     */
    private final int resourceId;

    /**
     * Label string resource id, exposed through getDisruptionIconName rather than a getter named
     * after the field.
     */
    private final int disruptionName;

    DisruptionIconType(final DisruptionType disruptionType, final int resourceId, final int disruptionName) {
        this.disruptionType = disruptionType;
        this.resourceId = resourceId;
        this.disruptionName = disruptionName;
    }

    /**
     * Linear search over values(); for example DisruptionType.STRIKE returns STRIKE, whose icon is
     * the social movement drawable and whose label is the miscellaneous string.
     */
    public static DisruptionIconType fromType(final DisruptionType disruptionType) {
        for (DisruptionIconType type : DisruptionIconType.values()) {
            if (type.disruptionType == disruptionType) {
                return type;
            }
        }
        // Reached when no entry holds the given type, including null, so the caller still gets a
        // non-null entry with the incident icon.
        return OBSTACLE;
    }

    public int getDisruptionIconName() {
        return disruptionName;
    }

    public int getResourceId() {
        return resourceId;
    }

}
