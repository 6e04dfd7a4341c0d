/*
 * Turns the lower-camel-case text codes of traffic disruptions into enum constants, and falls back
 * to UNKNOWN for any code it cannot match.
 */
package fr.ixsator.product.domain.type;

public enum TrafficDisruptionSpecificType {

    UNKNOWN                 ("UNKNOWN"),
    ACCIDENT                ("accident"),
    QUEUEINGTRAFFIC         ("queueingTraffic"),
    STATIONARYTRAFFIC       ("stationaryTraffic"),
    STOPANDGO               ("stopAndGo"),
    SPILLAGEONTHEROAD       ("spillageOnTheRoad"),
    VEHICLEONFIRE           ("vehicleOnFire"),
    BROKENDOWNVEHICLE       ("brokenDownVehicle"),
    OTHER                   ("other"),

    FLOODING                ("flooding"),
    SUBSIDENCE              ("subsidence"),
    SERIOUSFIRE             ("seriousFire"),
    BURSTWATERMAIN          ("burstWaterMain"),
    GASLEAK                 ("gasLeak"),
    DAMAGEDTUNNEL           ("damagedTunnel"),

    MARCH                   ("march"),
    STRIKE                  ("strike"),
    MAJOREVENT              ("majorEvent"),
    SPORTSMEETING           ("sportsMeeting"),
    DATA                    ("data"),

    ROADWORKS               ("roadWorks"),
    ROADCLOSED              ("roadClosed"),
    NARROWLANES             ("narrowLanes"),
    TRAFFICLIGHTSETS        ("trafficLightSets");

    /**
     * Text code that fromCode compares against; only UNKNOWN's code is in upper case.
     */
    final String code;

    TrafficDisruptionSpecificType(final String code) {
        this.code = code;
    }

    /**
     * Returns the first constant whose code equals the argument exactly, with case counted. A null
     * or unlisted code, such as "Accident", gives UNKNOWN, and so does the literal "UNKNOWN".
     */
    public static TrafficDisruptionSpecificType fromCode(final String code) {
        for (TrafficDisruptionSpecificType trafficDisruptionSpecificType : TrafficDisruptionSpecificType.values()) {
            if (trafficDisruptionSpecificType.code.equals(code)) {
                return trafficDisruptionSpecificType;
            }
        }
        return UNKNOWN;
    }

}
