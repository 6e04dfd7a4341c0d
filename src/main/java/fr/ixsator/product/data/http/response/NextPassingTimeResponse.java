/*
 * One vehicle passing a stop. It holds three kinds of time, real-time, estimated and theoretical,
 * for both departure and arrival, plus int DepartureTime and ArrivalTime. The six kinded times are
 * boxed, so a kind that was not sent is null and must be checked before unboxing. The two plain
 * ints read 0 when absent.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class NextPassingTimeResponse {

    @SerializedName("StopId")
    public int stopId;

    @SerializedName("VehicleJourneyId")
    public long vehicleJourneyId;

    @SerializedName("LineId")
    public int lineId;

    @SerializedName("StopOrder")
    public int stopOrder;

    @SerializedName("RealTimeDeparture")
    public Integer realTimeDeparture;

    @SerializedName("RealTimeArrival")
    public Integer realTimeArrival;

    @SerializedName("EstimatedDeparture")
    public Integer estimatedDeparture;

    @SerializedName("EstimatedArrival")
    public Integer estimatedArrival;

    @SerializedName("TheoreticalDeparture")
    public Integer theoreticalDeparture;

    @SerializedName("TheoreticalArrival")
    public Integer theoreticalArrival;

    @SerializedName("DepartureTime")
    public int departureTime;

    @SerializedName("ArrivalTime")
    public int arrivalTime;

    @SerializedName("Restriction")
    public String restriction;
}
