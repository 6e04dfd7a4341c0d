/*
 * Carries one stop's single transport mode, its accessibility list and its code, and answers the
 * wider PublicTransportPoint view from them. The mode list is built from that one mode, and the
 * stop-point list starts empty and is handed out as the live list.
 */
package fr.ixsator.product.domain.model.trippoint;

import fr.ixsator.product.domain.type.AccessibilityType;
import fr.ixsator.product.domain.type.TransportModeType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What a stop offers: its transport mode, its accessibility and its code.
 */
public class PublicTransportPointImpl implements PublicTransportPoint {

    private final TransportModeType transportModeType;

    private final List<AccessibilityType> accessibilityTypes;

    private final String code;

    /**
     * Each instance has its own list, and getStopPoints returns that very list, so additions
     * through it stay on this object. Every point that shares one instance, such as the EMPTY
     * default, also shares its contents.
     */
    private final List<TripPoint> stopPoints = new ArrayList<>();

    public PublicTransportPointImpl(TransportModeType transportModeType, List<AccessibilityType> accessibilityTypes, String code) {
        this.transportModeType = transportModeType;
        this.accessibilityTypes = accessibilityTypes;
        this.code = code;
    }

    @Override
    public List<TransportModeType> getTransportModes() {
        // A one-element list that cannot be changed, made anew on each call.
        return Collections.singletonList(transportModeType);
    }

    @Override
    public TransportModeType getTransportModeType() {
        return transportModeType;
    }

    @Override
    public List<AccessibilityType> getAccessibilityTypes() {
        return accessibilityTypes;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public List<TripPoint> getStopPoints() {
        return stopPoints;
    }

    /** The stop answers carry no operator: an empty list, which the map's provider filter never hides. */
    @Override
    public List<Integer> getProviderIds() {
        return Collections.emptyList();
    }
}
