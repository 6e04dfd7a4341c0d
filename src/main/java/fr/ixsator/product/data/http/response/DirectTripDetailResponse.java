/*
 * One direct trip as decoded by Gson: times, line and operator details, a journey id, ordered
 * steps, departure and arrival stops with positions, a geometry string and two accessibility
 * flags. Nested CoordinateResponse and DirectTripStepResponse objects are filled recursively. An
 * absent nested object or list stays null, while absent ints and booleans fall back to 0 and
 * false.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DirectTripDetailResponse {

    @SerializedName("Duration")
    public int duration;

    /**
     * Both times stay as the raw JSON strings, and nothing in this class parses them.
     */
    @SerializedName("DepartureTime")
    public String departureTime;

    @SerializedName("ArrivalTime")
    public String arrivalTime;

    @SerializedName("LastSchedule")
    public boolean lastSchedule;

    @SerializedName("TransportMode")
    public String transportMode;

    @SerializedName("Disruption")
    public boolean disruption;

    @SerializedName("LineId")
    public int lineId;

    @SerializedName("LineName")
    public String lineName;

    @SerializedName("LineNumber")
    public String lineNumber;

    @SerializedName("LineColor")
    public String lineColor;

    @SerializedName("OperatorName")
    public String operatorName;

    /**
     * A long, so journey ids beyond the int range still fit.
     */
    @SerializedName("JourneyId")
    public long journeyId;

    @SerializedName("Steps")
    public List<DirectTripStepResponse> steps;

    @SerializedName("DeparturePosition")
    public CoordinateResponse departurePosition;

    @SerializedName("DepartureStopId")
    public int departureStopId;

    @SerializedName("DepartureStopName")
    public String departureStopName;

    @SerializedName("ArrivalPosition")
    public CoordinateResponse arrivalPosition;

    @SerializedName("ArrivalStopId")
    public int arrivalStopId;

    @SerializedName("ArrivalStopName")
    public String arrivalStopName;

    @SerializedName("Geometry")
    public String geometry;

    @SerializedName("DisabledFriendly")
    public boolean disabledFriendly;

    @SerializedName("BikeFriendly")
    public boolean bikeFriendly;
}
