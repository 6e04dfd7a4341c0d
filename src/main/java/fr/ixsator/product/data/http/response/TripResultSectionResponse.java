/*
 * One section of a trip, read with both a personal and a public transport slot; a slot whose key
 * is absent stays null.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class TripResultSectionResponse {

    @SerializedName("PersonalTransport")
    public TripResultPersonalTransportResponse personalTransport;

    @SerializedName("PublicTransport")
    public TripResultPublicTransportResponse publicTransport;
}
