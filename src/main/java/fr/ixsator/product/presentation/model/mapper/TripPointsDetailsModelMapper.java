/*
 * Builds the details view model for one end of a trip section. translateForDeparture and
 * translateForArrival each take a trip point and its time from the section and share translate.
 * translate formats the time, takes the logical stop id and position, and looks up the two car
 * park attributes through attribute.
 */
package fr.ixsator.product.presentation.model.mapper;

import com.google.android.gms.maps.model.LatLng;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.model.TripDetailsSection;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint;
import fr.ixsator.product.domain.model.trippoint.PlacePublicAttributesObject;
import fr.ixsator.product.domain.model.trippoint.PublicAttributesEnum;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.presentation.infrastructure.resources.StringProvider;
import fr.ixsator.product.presentation.model.PublicAttributesViewModel;
import fr.ixsator.product.presentation.model.TripPointDetailsViewModel;

import java.util.Date;
import java.util.Map;

import javax.inject.Inject;

/**
 * The ends of a trip section as its details show them: the point's name and town, the time the
 * section leaves or reaches it, and a car park's fare and capacity where the point has them.
 */
public class TripPointsDetailsModelMapper {

    /**
     * The text used for a missing name, town or time, and for the fourth text field of every
     * model.
     */
    private static final String EMPTY = "";
    /**
     * The logical stop id of a model without a point.
     */
    private static final int NO_STOP = 0;

    private final DateTimeManager dateTimeManager;

    @Inject
    public TripPointsDetailsModelMapper(DateTimeManager dateTimeManager, StringProvider stringProvider) {
        this.dateTimeManager = dateTimeManager;
    }

    public TripPointDetailsViewModel translateForDeparture(TripDetailsSection section) {
        return translate(section.getDepartureTripPoint(), section.getDepartureTime());
    }

    public TripPointDetailsViewModel translateForArrival(TripDetailsSection section) {
        return translate(section.getArrivalTripPoint(), section.getArrivalTime());
    }

    private TripPointDetailsViewModel translate(TripPoint tripPoint, Date time) {
        // The time is formatted before the point is checked, so even a placeholder model shows it.
        // A null time gives empty text, and the raw Date is passed as the last argument either
        // way.
        String formattedTime = time != null ? dateTimeManager.formatHourMinute(time) : EMPTY;
        GeoLocalizablePoint point = tripPoint != null ? tripPoint.getGeoLocalizablePoint() : null;
        if (point == null) {
            // A null trip point and one without a geolocalizable point give the same placeholder:
            // empty texts, NO_STOP, and null position, category and attributes.
            return new TripPointDetailsViewModel(EMPTY, EMPTY, formattedTime, EMPTY, false, NO_STOP, null, null, null, null, time);
        }
        // The stop's id if there is a stop, else the point's id, as in TripPointModelMapper.
        int logicalStopId = tripPoint.getStop() != null ? tripPoint.getStop().getId() : point.getId();
        Map<String, PlacePublicAttributesObject> attributes = tripPoint.getPublicAttributes();
        return new TripPointDetailsViewModel(point.getName(), point.getCityName(), formattedTime, EMPTY, false, logicalStopId,
                new LatLng(point.getLatitude(), point.getLongitude()), point.getCategory(),
                attribute(attributes, PublicAttributesEnum.GREEN_P_FARE), attribute(attributes, PublicAttributesEnum.GREEN_P_CAPACITY), time);
    }

    private static PublicAttributesViewModel attribute(Map<String, PlacePublicAttributesObject> attributes, PublicAttributesEnum name) {
        // Attributes are keyed by the enum's key string. A null map or an absent key gives null
        // rather than an empty attribute.
        PlacePublicAttributesObject attribute = attributes != null ? attributes.get(name.getKey()) : null;
        return attribute != null ? new PublicAttributesViewModel(attribute.getValue()) : null;
    }
}
