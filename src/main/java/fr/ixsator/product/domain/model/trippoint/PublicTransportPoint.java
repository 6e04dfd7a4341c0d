package fr.ixsator.product.domain.model.trippoint;

import fr.ixsator.product.domain.type.AccessibilityType;
import fr.ixsator.product.domain.type.TransportModeType;

import java.util.ArrayList;
import java.util.List;

/**
 * What a stop offers: its transport mode, its accessibility and its code.
 */
public interface PublicTransportPoint {

    PublicTransportPoint EMPTY = new PublicTransportPointImpl(TransportModeType.UNKNOWN, new ArrayList<AccessibilityType>(), "");

    TransportModeType getTransportModeType();

    List<AccessibilityType> getAccessibilityTypes();

    String getCode();

    /** The transport modes served at the stop. */
    List<TransportModeType> getTransportModes();

    /** The physical stops of a logical stop; merging favourites adds to it. */
    List<TripPoint> getStopPoints();

    /** The ids of the transit providers (operators) that serve the stop, as the map's provider filter reads them. */
    List<Integer> getProviderIds();
}
