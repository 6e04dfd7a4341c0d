/*
 * A decoded station schedule row whose fourteen fields are private strings. Gson fills them by
 * reflection after the implicit no-arg constructor runs, and there are no setters. Each getter
 * returns its stored string unchanged, or null when that key was absent from the JSON.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * One departure or arrival at a station (GetNextDeparturesAndArrivals): times in the /Date(ms+hhmm)/
 * form, a boarding status "Departure", "Arrival" or "Cancelled", and the line that serves it.
 */
public class StationSchedulesResponse {

    @SerializedName("ScheduledTime")
    private String scheduledTime;

    @SerializedName("Destination")
    private String destination;

    @SerializedName("Direction")
    private String direction;

    /**
     * Kept as a string, so a numeric LineId in the JSON arrives as its text; for example, 12
     * becomes "12".
     */
    @SerializedName("LineId")
    private String lineId;

    @SerializedName("LineName")
    private String lineName;

    @SerializedName("LineNumber")
    private String lineNumber;

    @SerializedName("OperatorId")
    private String operatorId;

    @SerializedName("Color")
    private String color;

    @SerializedName("TextColor")
    private String textColor;

    /**
     * A string, unlike the int TransportModeId of GetLinesSearchResponseData.
     */
    @SerializedName("TransportModeId")
    private String transportModeId;

    @SerializedName("BoardingStatus")
    private String boardingStatus;

    /**
     * The real-time values are separate from ScheduledTime and stay null when the JSON has none.
     */
    @SerializedName("RealTimeArrival")
    private String realTimeArrival;

    @SerializedName("RealTimeDeparture")
    private String realTimeDeparture;

    @SerializedName("AdditionalInformation")
    private String additionalInformation;

    /**
     * Returns the raw time text; this class does no date parsing.
     */
    public String getScheduledTime() {
        return scheduledTime;
    }

    public String getDestination() {
        return destination;
    }

    public String getDirection() {
        return direction;
    }

    public String getLineId() {
        return lineId;
    }

    public String getLineName() {
        return lineName;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getColor() {
        return color;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTransportModeId() {
        return transportModeId;
    }

    /**
     * Returns the status text exactly as received, or null.
     */
    public String getBoardingStatus() {
        return boardingStatus;
    }

    public String getRealTimeArrival() {
        return realTimeArrival;
    }

    public String getRealTimeDeparture() {
        return realTimeDeparture;
    }

    public String getAdditionalInformation() {
        return additionalInformation;
    }
}
