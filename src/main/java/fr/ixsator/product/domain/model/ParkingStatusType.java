/*
 * Parking states, each with a code and a label, read back from text by fromLabel.
 */
package fr.ixsator.product.domain.model;

public enum ParkingStatusType {
    OPEN(0, "OPEN"),

    CLOSED(1, "CLOSED"),

    NOT_PUBLIC(2, "NOT_PUBLIC");

    private final int code;

    private final String label;

    ParkingStatusType(int code, String label) {
        this.code = code;
        this.label = label;
    }

    // region factory

    public static ParkingStatusType fromLabel(final String label) {
        if (label == null) {
            return NOT_PUBLIC;
        }

        for (ParkingStatusType item : values()) {
            // Matches when the constant's label contains the input, in declaration order: "OPEN"
            // and "" give OPEN, "PUBLIC" gives NOT_PUBLIC, and unmatched text such as "FULL" falls
            // through to OPEN.
            if (item.label.contains(label)) {
                return item;
            }
        }

        return OPEN;
    }

    // endregion

    // region getter

    public String getLabel() {
        return label;
    }

    // endregion
}
