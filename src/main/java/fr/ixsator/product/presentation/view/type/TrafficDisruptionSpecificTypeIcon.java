/*
 * Ties each traffic disruption kind to a numeric code, its domain type, a label string and two
 * drawables, one for map markers and one 24dp icon. fromCode and fromType each scan values() in
 * declaration order and return the first match, with UNKNOWN for anything not found, so callers
 * always get a label and icons. Several kinds share the same drawables; for example
 * QUEUEINGTRAFFIC, STATIONARYTRAFFIC and STOPANDGO all use the traffic icons.
 */
package fr.ixsator.product.presentation.view.type;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.TrafficDisruptionSpecificType;

public enum TrafficDisruptionSpecificTypeIcon {
    /**
     * UNKNOWN and OTHER carry the same label and icons, so the fallback looks the same as an
     * explicit other disruption.
     */
    UNKNOWN(0, TrafficDisruptionSpecificType.UNKNOWN, R.string.disruption_specific_other, R.drawable.event_map_incident, R.drawable.event_incident_24dp),
    ACCIDENT(1, TrafficDisruptionSpecificType.ACCIDENT, R.string.disruption_specific_accident, R.drawable.event_map_accident, R.drawable.event_accident_24dp),
    QUEUEINGTRAFFIC(2, TrafficDisruptionSpecificType.QUEUEINGTRAFFIC, R.string.disruption_specific_queueingtraffic, R.drawable.event_map_traffic, R.drawable.event_traffic_24dp),
    STATIONARYTRAFFIC(3, TrafficDisruptionSpecificType.STATIONARYTRAFFIC, R.string.disruption_specific_stationarytraffic, R.drawable.event_map_traffic, R.drawable.event_traffic_24dp),
    STOPANDGO(4, TrafficDisruptionSpecificType.STOPANDGO, R.string.disruption_specific_stopandgo, R.drawable.event_map_traffic, R.drawable.event_traffic_24dp),
    SPILLAGEONTHEROAD(5, TrafficDisruptionSpecificType.SPILLAGEONTHEROAD, R.string.disruption_specific_spillageontheroad, R.drawable.event_map_rock_falls, R.drawable.event_rock_falls_24dp),
    VEHICLEONFIRE(6, TrafficDisruptionSpecificType.VEHICLEONFIRE, R.string.disruption_specific_vehicleonfire, R.drawable.event_map_fire, R.drawable.event_fire_24dp),
    BROKENDOWNVEHICLE(7, TrafficDisruptionSpecificType.BROKENDOWNVEHICLE, R.string.disruption_specific_brokendownvehicle, R.drawable.event_map_disable_vehicle, R.drawable.event_disable_vehicle_24dp),
    OTHER(8, TrafficDisruptionSpecificType.OTHER, R.string.disruption_specific_other, R.drawable.event_map_incident, R.drawable.event_incident_24dp),
    FLOODING(9, TrafficDisruptionSpecificType.FLOODING, R.string.disruption_specific_flooding, R.drawable.event_map_incident, R.drawable.event_incident_24dp),
    SUBSIDENCE(10, TrafficDisruptionSpecificType.SUBSIDENCE, R.string.disruption_specific_subsidence, R.drawable.event_map_incident, R.drawable.event_incident_24dp),
    SERIOUSFIRE(11, TrafficDisruptionSpecificType.SERIOUSFIRE, R.string.disruption_specific_seriousfire, R.drawable.event_map_fire, R.drawable.event_fire_24dp),
    BURSTWATERMAIN(12, TrafficDisruptionSpecificType.BURSTWATERMAIN, R.string.disruption_specific_burstwatermain, R.drawable.event_map_incident, R.drawable.event_incident_24dp),
    GASLEAK(13, TrafficDisruptionSpecificType.GASLEAK, R.string.disruption_specific_gasleak, R.drawable.event_map_incident, R.drawable.event_incident_24dp),
    DAMAGEDTUNNEL(14, TrafficDisruptionSpecificType.DAMAGEDTUNNEL, R.string.disruption_specific_damagedtunnel, R.drawable.event_map_incident, R.drawable.event_incident_24dp),
    MARCH(15, TrafficDisruptionSpecificType.MARCH, R.string.disruption_specific_march, R.drawable.event_map_demonstration,R.drawable.event_demonstration_24dp),
    STRIKE(16, TrafficDisruptionSpecificType.STRIKE, R.string.disruption_specific_strike, R.drawable.event_map_demonstration,R.drawable.event_demonstration_24dp),
    MAJOREVENT(17, TrafficDisruptionSpecificType.MAJOREVENT, R.string.disruption_specific_majorevent, R.drawable.event_map_demonstration,R.drawable.event_demonstration_24dp),
    SPORTSMEETING(18, TrafficDisruptionSpecificType.SPORTSMEETING, R.string.disruption_specific_sportsmeeting, R.drawable.event_map_sport_meeting, R.drawable.event_sport_meeting_24dp),
    DATA(19, TrafficDisruptionSpecificType.DATA, R.string.disruption_specific_data, R.drawable.event_map_show, R.drawable.event_show_24dp),
    /**
     * Codes jump from 19 to 21 here, and no constant has code 20, so fromCode(20) returns UNKNOWN.
     */
    ROADCLOSED(21, TrafficDisruptionSpecificType.ROADCLOSED, R.string.disruption_specific_roadclosed, R.drawable.event_map_event, R.drawable.event_event_24dp),
    NARROWLANES(22, TrafficDisruptionSpecificType.NARROWLANES, R.string.disruption_specific_narrowlanes, R.drawable.event_map_lane_closure, R.drawable.event_lane_closure_24dp),
    TRAFFICLIGHTSETS(23, TrafficDisruptionSpecificType.TRAFFICLIGHTSETS, R.string.disruption_specific_trafficlightsets, R.drawable.event_map_incident, R.drawable.event_incident_24dp),
    /**
     * The only constant whose name differs from its domain type: it maps to ROADWORKS, so
     * fromType(ROADWORKS) returns this entry with the roadworks label and icons.
     */
    MAINTENANCEWORK(24, TrafficDisruptionSpecificType.ROADWORKS, R.string.disruption_specific_roadworks, R.drawable.event_map_roadwork, R.drawable.event_roadwork_24dp);

    /**
     * Numeric code matched by fromCode; every constant has a distinct code, so at most one
     * matches.
     */
    private final int code;
    /**
     * Domain type matched by fromType; every constant has a distinct type, so each listed type
     * maps to exactly one entry.
     */
    private final TrafficDisruptionSpecificType type;
    private final int textResId;
    /**
     * Drawable for map markers, while iconResId holds the 24dp list icon.
     */
    private final int mapIconResId;
    private final int iconResId;

    TrafficDisruptionSpecificTypeIcon(int code, TrafficDisruptionSpecificType type, int textResId, int mapIconResId, int iconResId) {
        this.code = code;
        this.type = type;
        this.textResId = textResId;
        this.mapIconResId = mapIconResId;
        this.iconResId = iconResId;
    }

    /**
     * For example, fromCode(6) returns VEHICLEONFIRE, and a negative or out-of-table code returns
     * UNKNOWN.
     */
    public static TrafficDisruptionSpecificTypeIcon fromCode(int code) {
        for (TrafficDisruptionSpecificTypeIcon type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return UNKNOWN;
    }

    /**
     * Compares with ==, which is exact for enum constants. A null type, or one with no entry here,
     * gives UNKNOWN, never null.
     */
    public static TrafficDisruptionSpecificTypeIcon fromType(TrafficDisruptionSpecificType type) {
        for (TrafficDisruptionSpecificTypeIcon icon : values()) {
            if (icon.getType() == type) {
                return icon;
            }
        }
        return UNKNOWN;
    }

    public int getCode() {
        return code;
    }

    public TrafficDisruptionSpecificType getType() {
        return type;
    }

    public int getTextResId() {
        return textResId;
    }

    public int getMapIconResId() {
        return mapIconResId;
    }

    public int getIconResId() {
        return this.iconResId;
    }
}
