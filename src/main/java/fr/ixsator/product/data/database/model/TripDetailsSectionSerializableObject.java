/*
 * Java-serializable snapshot of one section of a trip's details. It holds the section's type and
 * transport mode, its two end points with times, duration and distance, the line and operator
 * data, real-time and accessibility flags, messages, geometry, steps, carpooling and on-demand
 * data, and a diversion. The nested point, step, coordinate and on-demand objects are the other
 * serializable models of this package, so a whole section is written and read as one value.
 */
package fr.ixsator.product.data.database.model;

import fr.ixsator.product.domain.model.Diversion;
import fr.ixsator.product.domain.model.Message;
import fr.ixsator.product.domain.type.SectionType;
import fr.ixsator.product.domain.type.TransportModeType;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TripDetailsSectionSerializableObject implements Serializable {

    public SectionType sectionType;

    public TransportModeType transportModeType;

    /**
     * The departure and arrival use the step trip-point type, so a section and its steps describe
     * their ends with the same fields.
     */
    public TripDetailsSectionStepTripPointsSerializableObject departure;

    public TripDetailsSectionStepTripPointsSerializableObject arrival;

    public Date departureTime;

    public Date arrivalTime;

    public int durationInSecond;

    public int distanceInMeter;

    public boolean disruption;

    public String lineNumber;

    public String lineColor;

    public int lineId;

    public String lineName;

    public int lineOperatorId;

    public String lineOperatorName;

    public String lineOperatorCode;

    public String journeyId;

    public int direction;

    public String destinationName;

    public boolean disabledFriendly;

    public boolean bikeFriendly;

    public boolean departureRealTime;

    public boolean arrivalRealTime;

    public List<Message> messages;

    public boolean personalTransportRide;

    /**
     * Geometry as a list of polylines, each an ordered list of coordinates. The concrete ArrayList
     * types are part of the serialized form.
     */
    public ArrayList<ArrayList<TripDetailsSectionCoordinateSerializableObject>> sectionGeometry;

    public ArrayList<TripDetailsSectionStepSerializableObject> steps;

    public String carpoolingProviderName;

    public String carpoolingProviderUrl;

    public TODInformationSerializableObject todInformation;

    public Diversion diversion;
}
