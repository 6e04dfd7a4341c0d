/*
 * Answers yes-or-no questions on a single amenities response, and gathers AccessibilityType values
 * from many responses and from accessibility flags into one list without duplicates. Every path
 * that adds goes through add, which skips a type already present, so the two list methods can fill
 * the same list one after the other.
 */
package fr.ixsator.product.data.translator;

import fr.ixsator.product.data.http.response.AccessibilityResponse;
import fr.ixsator.product.data.http.response.AmenitiesResponse;
import fr.ixsator.product.domain.type.AccessibilityType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads the amenity flags of stops, journeys and trip sections (a flag is set when above 0).
 */
public class AmenitiesTranslator {

    @Inject
    public AmenitiesTranslator() {
    }

    public boolean hasAmenity(final AmenitiesResponse amenities) {
        // A null response has no amenity; any one of the four counts above 0 is enough.
        return amenities != null && (amenities.bikeAccess > 0 || amenities.wheelChairAccess > 0
                || amenities.wifi > 0 || amenities.airConditioning > 0);
    }

    public boolean isAccessible(final AmenitiesResponse amenities) {
        return amenities != null && amenities.wheelChairAccess > 0;
    }

    public boolean isBikeFriendly(final AmenitiesResponse amenities) {
        return amenities != null && amenities.bikeAccess > 0;
    }

    /** One entry per type that any of the amenities shows; the list can be added to. */
    public List<AccessibilityType> toAccessibilityTypes(final List<AmenitiesResponse> amenitiesList) {
        final List<AccessibilityType> types = new ArrayList<>();
        if (amenitiesList != null) {
            // Null entries add nothing, because isAccessible and isBikeFriendly return false for
            // them. Two responses that both allow wheelchairs give a single WHEEL_CHAIR_ACCESS.
            for (final AmenitiesResponse amenities : amenitiesList) {
                if (isAccessible(amenities)) {
                    add(types, AccessibilityType.WHEEL_CHAIR_ACCESS);
                }
                if (isBikeFriendly(amenities)) {
                    add(types, AccessibilityType.BIKE);
                }
            }
        }
        return types;
    }

    /** Adds the types that the accessibility flags show and the list lacks. */
    public void addAccessibility(final List<AccessibilityType> types, final AccessibilityResponse accessibility) {
        // A null response leaves the list unchanged.
        if (accessibility == null) {
            return;
        }
        if (accessibility.disabledAccess > 0) {
            // disabledAccess maps to WHEEL_CHAIR_ACCESS, so it merges with a wheelchair entry
            // already added from amenities.
            add(types, AccessibilityType.WHEEL_CHAIR_ACCESS);
        }
        if (accessibility.blindAccess > 0) {
            add(types, AccessibilityType.BLIND_ACCESS);
        }
        if (accessibility.deafAccess > 0) {
            add(types, AccessibilityType.DEAF_ACCESS);
        }
        if (accessibility.mentalIllnessAccess > 0) {
            add(types, AccessibilityType.MENTAL_ILLNESS_ACCESS);
        }
    }

    private static void add(final List<AccessibilityType> types, final AccessibilityType type) {
        // A linear contains check keeps the order in which types were first seen and stops
        // repeats.
        if (!types.contains(type)) {
            types.add(type);
        }
    }
}
