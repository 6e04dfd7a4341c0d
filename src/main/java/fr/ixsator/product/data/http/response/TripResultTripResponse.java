/*
 * One proposed trip: end points, date-times, duration, distance, a trip key and its sections.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class TripResultTripResponse {

    @SerializedName("Departure")
    public TripResultPointResponse departure;

    @SerializedName("Arrival")
    public TripResultPointResponse arrival;

    /**
     * Read alongside the dateTime fields of departure and arrival; all of them stay unparsed
     * strings.
     */
    @SerializedName("DepartureDateTime")
    public String departureDateTime;

    @SerializedName("ArrivalDateTime")
    public String arrivalDateTime;

    @SerializedName("Duration")
    public String duration;

    @SerializedName("Distance")
    public int distance;

    @SerializedName("TripKey")
    public String tripKey;

    @SerializedName("Sections")
    public TripResultSectionsResponse sections;
}
