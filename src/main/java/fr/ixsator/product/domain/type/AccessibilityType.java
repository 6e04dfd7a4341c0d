/*
 * Each of the four has... checks compares this constant with one other by identity, so
 * WHEEL_CHAIR_ACCESS.hasBlindAccess() is false, and DISABLED or any amenity gives false to all
 * four.
 */
package fr.ixsator.product.domain.type;

/**
 * Accessibility and amenities of a line or a stop.
 */
public enum AccessibilityType {
    UNKNOWN,
    NO_ACCESSIBILITY,
    DISABLED,
    WHEEL_CHAIR_ACCESS,
    BLIND_ACCESS,
    DEAF_ACCESS,
    MENTAL_ILLNESS_ACCESS,
    SHELTER,
    BENCH,
    WASHROOM,
    BIKERACK,
    BIKE;

    public boolean hasWheelChairAccess() {
        return this == WHEEL_CHAIR_ACCESS;
    }

    public boolean hasBlindAccess() {
        return this == BLIND_ACCESS;
    }

    public boolean hasDeafAccess() {
        return this == DEAF_ACCESS;
    }

    public boolean hasMentalIllnessAccess() {
        return this == MENTAL_ILLNESS_ACCESS;
    }
}
