/*
 * Public-transport section of a trip result: line, operator, journey and direction, several
 * boolean flags, departure and arrival, intermediate steps, geometry, distance and duration.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class TripResultPublicTransportResponse {

    @SerializedName("Line")
    public TripResultLineResponse line;

    @SerializedName("Operator")
    public PublicOperatorResponse operator;

    @SerializedName("TrainNumber")
    public String trainNumber;

    @SerializedName("JourneyId")
    public String journeyId;

    @SerializedName("Direction")
    public TripResultDirectionResponse direction;

    /**
     * Primitive boolean, like every flag below; any flag missing from the JSON reads as false.
     */
    @SerializedName("Disruption")
    public boolean disruption;

    /**
     * A single AmenitiesResponse object here, whereas StopDataResponse and TripPointResponse hold
     * a list of them.
     */
    @SerializedName("Amenities")
    public AmenitiesResponse amenities;

    @SerializedName("Accessibility")
    public AccessibilityResponse accessibility;

    @SerializedName("StayInVehicle")
    public boolean stayInVehicle;

    @SerializedName("PreliminarySchedule")
    public boolean preliminarySchedule;

    @SerializedName("LastSchedule")
    public boolean lastSchedule;

    @SerializedName("TransportMode")
    public String transportMode;

    @SerializedName("Departure")
    public TripResultPointResponse departure;

    @SerializedName("Arrival")
    public TripResultPointResponse arrival;

    @SerializedName("Steps")
    public TripResultSectionStepsResponse steps;

    /**
     * Geometry and diversion geometry are kept as the strings the server sends; nothing in this
     * class decodes them.
     */
    @SerializedName("Geometry")
    public String geometry;

    @SerializedName("DiversionGeometry")
    public String diversionGeometry;

    /**
     * Distance is an int and duration a string, so the two need different handling when compared
     * or summed.
     */
    @SerializedName("Distance")
    public int distance;

    @SerializedName("Duration")
    public String duration;

    @SerializedName("DestinationName")
    public String destinationName;
}
