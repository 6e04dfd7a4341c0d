package fr.ixsator.product.data.http.request.body;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PlanTripRequest {

    @SerializedName("Departure")
    public TripPointRequest departure;

    @SerializedName("Arrival")
    public TripPointRequest arrival;

    @SerializedName("Via")
    public TripPointRequest via;

    @SerializedName("Options")
    public PlanTripOptionRequest options;

    @SerializedName("Modes")
    public Integer[] modes;

    // The request maker hands the factory the date type (PlanTripDateType value) in its requestDate slot and the
    // date of the plan in its cbsUserId slot; they go out under those keys.
    @SerializedName("DateType")
    public String date;

    @SerializedName("Date")
    public String cbsUserId;

    @SerializedName("Algorithm")
    public String algorithm;

    @SerializedName("TripIndex")
    public Integer tripIndex;

    @SerializedName("SpecificOptions")
    public List<Object> specificOptions;

    public PlanTripRequest(final TripPointRequest departure, final TripPointRequest arrival, final PlanTripOptionRequest options, final Integer[] modes, final String date, final String cbsUserId, final String algorithm, final List<Object> specificOptions) {
        this.departure = departure;
        this.arrival = arrival;
        this.options = options;
        this.modes = modes;
        this.date = date;
        this.cbsUserId = cbsUserId;
        this.algorithm = algorithm;
        this.specificOptions = specificOptions;
    }

    public PlanTripRequest(final TripPointRequest departure, final TripPointRequest arrival, final TripPointRequest via, final PlanTripOptionRequest options, final Integer[] modes, final String date, final String cbsUserId, final String algorithm, final Integer tripIndex, final List<Object> specificOptions) {
        this.departure = departure;
        this.arrival = arrival;
        this.via = via;
        this.options = options;
        this.modes = modes;
        this.date = date;
        this.cbsUserId = cbsUserId;
        this.algorithm = algorithm;
        this.tripIndex = tripIndex;
        this.specificOptions = specificOptions;
    }
}
