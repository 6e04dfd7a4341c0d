/*
 * One vehicle journey of a timetable, with direction, train number, name, sort order, two
 * amenities objects and a special-schedule flag.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class VehicleJourneyResponse {

    /**
     * Read as a long, so ids beyond the int range still fit.
     */
    @SerializedName("Id")
    public long id;

    @SerializedName("Direction")
    public int direction;

    @SerializedName("TrainNumber")
    public String trainNumber;

    @SerializedName("Name")
    public String name;

    @SerializedName("SortOrder")
    public int sortOrder;

    @SerializedName("Amenities")
    public AmenitiesResponse amenities;

    @SerializedName("AdditionalAmenities")
    public AmenitiesResponse additionalAmenities;

    @SerializedName("SpecialSchedule")
    public boolean specialSchedule;
}
