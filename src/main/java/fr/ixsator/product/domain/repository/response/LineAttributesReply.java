/*
 * Carries the accessibility kinds of a line along with a status. The status-only constructor
 * passes a new empty list, so getAccessibility can be iterated without a null check whatever the
 * status.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.AccessibilityType;
import java.util.ArrayList;
import java.util.List;

/**
 * The accessibility of a line. Without a payload, the reply only tells its status.
 */
public class LineAttributesReply {

    private final StatusCodeType status;

    private final List<AccessibilityType> accessibility;

    public LineAttributesReply(StatusCodeType status) {
        this(new ArrayList<AccessibilityType>(), status);
    }

    /**
     * The list is stored by reference. An empty list here, as on the status-only path, holds no
     * accessibility kind at all, not even UNKNOWN.
     */
    public LineAttributesReply(List<AccessibilityType> accessibility, StatusCodeType status) {
        this.status = status;
        this.accessibility = accessibility;
    }

    public StatusCodeType getStatus() {
        return status;
    }

    public List<AccessibilityType> getAccessibility() {
        return accessibility;
    }
}
