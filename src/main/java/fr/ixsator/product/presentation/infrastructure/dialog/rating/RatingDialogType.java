/*
 * Maps the rating dialog style read from configuration to an enum value; fromLabel compares labels
 * exactly, including case, and returns SIMPLE when there is no match or the label is null.
 */
package fr.ixsator.product.presentation.infrastructure.dialog.rating;

public enum RatingDialogType {

    SIMPLE("simple"),
    MULTI("multi");

    private final String label;

    RatingDialogType(String label) {
        this.label = label;
    }

    public static RatingDialogType fromLabel(String label) {
        for (RatingDialogType value : RatingDialogType.values()) {
            if (value.getLabel().equals(label)) {
                return value;
            }
        }
        return SIMPLE;
    }

    public String getLabel() {
        return label;
    }
}
