/*
 * Pairs a journey variant's name with one passing time. Both values are stored as given and
 * returned unchanged.
 */
package fr.ixsator.product.domain.model;

/**
 * The passing time of one journey variant at a stop.
 */
public class StopSchedules {

    private final String variantName;

    /**
     * The same object the caller passed, not a copy.
     */
    private final NextPassingTimeHours nextPassingTimeHours;

    public StopSchedules(String variantName, NextPassingTimeHours nextPassingTimeHours) {
        this.variantName = variantName;
        this.nextPassingTimeHours = nextPassingTimeHours;
    }

    public String getVariantName() {
        return variantName;
    }

    public NextPassingTimeHours getNextPassingTimeHours() {
        return nextPassingTimeHours;
    }

}
