/*
 * Timetable answer that Gson fills from several parallel lists (trip points, next passing times,
 * line stops, vehicle journeys and lines), plus a daily journey total and two disruption counters.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TimeTableResponse {

    @SerializedName("TripPoints")
    public List<TripPointResponse> tripPoints;

    @SerializedName("NextPassingTimes")
    public List<NextPassingTimeResponse> nextPassingTimes;

    @SerializedName("LineStops")
    public List<LineStopResponse> lineStops;

    @SerializedName("VehicleJourneys")
    public List<VehicleJourneyResponse> vehicleJourneys;

    @SerializedName("Lines")
    public List<LineResponse> lines;

    @SerializedName("TotalJourneysInDay")
    public int totalJourneysInDay;

    /**
     * Plain ints, so a missing disruption counter reads as 0.
     */
    @SerializedName("SchematicDisruption")
    public int schematicDisruption;

    @SerializedName("GeographicDisruption")
    public int geographicDisruption;

    /**
     * Same TripPointResponse type as tripPoints, but read from the separate Stops key.
     */
    @SerializedName("Stops")
    public List<TripPointResponse> stops;
}
