package fr.ixsator.product.domain.type;

public enum BikeStationStatusType {
    UNKNOWN(0,"UNKNOWN"),
    OPEN(0, "OPEN"),
    CLOSED(0, "CLOSED"),
    NOT_PUBLIC(0,"NOT_PUBLIC");

    private final int code;
    private final String label;

    BikeStationStatusType(int code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Get the status from its label.
     *
     * @param status is the label of the status.
     * @return returns the status.
     */
    public static BikeStationStatusType fromString(String status) {
        // Default values
        if (status == null)
            return NOT_PUBLIC;

        for (BikeStationStatusType bikeStationStatus : BikeStationStatusType.values())
            if (bikeStationStatus.label.contains(status))
                return bikeStationStatus;
        return UNKNOWN;
    }

    /**
     * Get the label.
     *
     * @return returns the label.
     */
    public String getLabel() {
        return label;
    }
}
