/*
 * Gathers the inputs of a trip search (departure, arrival and via points, options, mode ids, date
 * settings, algorithm and extra options), and Gson writes them as one JSON object under
 * capitalised keys. The two constructors differ only in via and tripIndex: the shorter one leaves
 * both null. Any reference or boxed field left null is omitted from the body unless the Gson
 * instance is built to serialize nulls.
 */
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

    /**
     * Mode ids go out as a JSON array of numbers, for example {1, 3} becomes [1,3].
     */
    @SerializedName("Modes")
    public Integer[] modes;

    /** The factory hands the date type's value (PlanTripDateType) first and the date after it. */
    @SerializedName("DateType")
    public String dateType;

    @SerializedName("Date")
    public String date;

    @SerializedName("Algorithm")
    public String algorithm;

    /**
     * Boxed rather than int, so an unset index stays null and is left out instead of being sent as
     * 0.
     */
    @SerializedName("TripIndex")
    public Integer tripIndex;

    /**
     * Gson writes each element by its runtime class, so any Gson-serializable object fits here,
     * PlanTripSchoolSpecificOptionRequest among them.
     */
    @SerializedName("SpecificOptions")
    public List<Object> specificOptions;

    public PlanTripRequest(final TripPointRequest departure, final TripPointRequest arrival, final PlanTripOptionRequest options, final Integer[] modes, final String dateType, final String date, final String algorithm, final List<Object> specificOptions) {
        this.departure = departure;
        this.arrival = arrival;
        this.options = options;
        this.modes = modes;
        this.dateType = dateType;
        this.date = date;
        this.algorithm = algorithm;
        this.specificOptions = specificOptions;
    }

    public PlanTripRequest(final TripPointRequest departure, final TripPointRequest arrival, final TripPointRequest via, final PlanTripOptionRequest options, final Integer[] modes, final String dateType, final String date, final String algorithm, final Integer tripIndex, final List<Object> specificOptions) {
        this.departure = departure;
        this.arrival = arrival;
        this.via = via;
        this.options = options;
        this.modes = modes;
        this.dateType = dateType;
        this.date = date;
        this.algorithm = algorithm;
        this.tripIndex = tripIndex;
        this.specificOptions = specificOptions;
    }
}
