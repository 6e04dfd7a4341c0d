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
        if (accessibility == null) {
            return AccessibilityType.UNKNOWN;
        } else if (accessibility.disabledAccess > 0) {
            return AccessibilityType.WHEEL_CHAIR_ACCESS;
        } else if (accessibility.blindAccess > 0) {
            return AccessibilityType.BLIND_ACCESS;
        } else if (accessibility.deafAccess > 0) {
            return AccessibilityType.DEAF_ACCESS;
        } else if (accessibility.mentalIllnessAccess > 0) {
            return AccessibilityType.MENTAL_ILLNESS_ACCESS;
        }
        return AccessibilityType.NO_ACCESSIBILITY;
    }
}
