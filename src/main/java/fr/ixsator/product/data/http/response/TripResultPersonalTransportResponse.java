/*
 * Personal-transport section of a trip: mode and duration as strings, departure and arrival
 * points, path links, and optional carpooling and provider details.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class TripResultPersonalTransportResponse {

    @SerializedName("TransportMode")
    public String transportMode;

    @SerializedName("Duration")
    public String duration;

    @SerializedName("Departure")
    public TripResultPointResponse departure;

    @SerializedName("Arrival")
    public TripResultPointResponse arrival;

    @SerializedName("PathLinks")
    public TripResultSectionPathLinksResponse pathLinks;

    /**
     * Carpooling and todInformation stay null when their keys are absent.
     */
    @SerializedName("Carpooling")
    public TripResultSectionCarpoolingResponse carpooling;

    @SerializedName("TodInformation")
    public TODInformationResponse todInformation;
}
