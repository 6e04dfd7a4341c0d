/*
 * Picks a single AccessibilityType from four access flags, read either from a server response,
 * where a count above 0 means set, or from booleans. The flags are tried in the order wheelchair,
 * blind, deaf, then mental-illness access.
 */
package fr.ixsator.product.data.translator;

import fr.ixsator.product.data.http.response.AccessibilityResponse;
import fr.ixsator.product.domain.type.AccessibilityType;

import javax.inject.Inject;

/**
 * Gives a line the one accessibility that its flags show, wheelchair access first.
 */
public class AccessibilityTranslator {

    @Inject
    public AccessibilityTranslator() {
    }

    public AccessibilityType toAccessibilityType(final AccessibilityResponse accessibility) {
        // No response gives UNKNOWN, which is kept apart from NO_ACCESSIBILITY, the result when
        // flags were read and none was set.
        if (accessibility == null) {
            return AccessibilityType.UNKNOWN;
        }
        return toAccessibilityType(accessibility.disabledAccess > 0, accessibility.blindAccess > 0,
                accessibility.deafAccess > 0, accessibility.mentalIllnessAccess > 0);
    }

    /** The flags as a stored line keeps them. */
    public AccessibilityType toAccessibilityType(final boolean wheelChairAccess, final boolean blindAccess,
                                                 final boolean deafAccess, final boolean mentalIllnessAccess) {
        // The first match wins: flags true, false, true, false give WHEEL_CHAIR_ACCESS, and the
        // deaf flag is dropped.
        if (wheelChairAccess) {
            return AccessibilityType.WHEEL_CHAIR_ACCESS;
        } else if (blindAccess) {
            return AccessibilityType.BLIND_ACCESS;
        } else if (deafAccess) {
            return AccessibilityType.DEAF_ACCESS;
        } else if (mentalIllnessAccess) {
            return AccessibilityType.MENTAL_ILLNESS_ACCESS;
        }
        return AccessibilityType.NO_ACCESSIBILITY;
    }
}
