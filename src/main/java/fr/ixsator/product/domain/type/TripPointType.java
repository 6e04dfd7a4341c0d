/*
 * Pairs each trip point kind with a PointType and maps a PointType back to a kind by comparing
 * levels.
 */
package fr.ixsator.product.domain.type;

public enum TripPointType {

    POI(PointType.POI),
    LOGICAL_STOP(PointType.STOP_PLACE),
    PHYSICAL_STOP(PointType.BOARDING_POSITION),
    ADDRESS(PointType.ADDRESS),
    DEFAULT(PointType.POI);

    final PointType pointType;

    TripPointType(PointType pointType) {
        this.pointType = pointType;
    }

    /**
     * Compares levels, not identity, and returns the first constant whose level matches. DEFAULT
     * shares POI's PointType but comes after it, so this method can only return POI for that
     * level. A null or unmatched pointType also gives POI.
     */
    public static TripPointType fromPointType(PointType pointType) {
        for (TripPointType type : TripPointType.values()) {
            if (pointType != null) {
                if (pointType.getLevel() == type.pointType.getLevel()) {
                    return type;
                }
            }
        }
        return POI;
    }

    public PointType getPointType() {
        return pointType;
    }
}
