package fr.ixsator.product.domain.model;

/**
 * What matching a user position on a trip needs: the position, the trip and the last known section and offset.
 */
public class MapMatchingParam {

    private final Double latitude;

    private final Double longitude;

    private final TripDetails tripDetails;

    private final int sectionIndex;

    private final int offset;

    public MapMatchingParam(Double latitude, Double longitude, TripDetails tripDetails, int sectionIndex, int offset) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.tripDetails = tripDetails;
        this.sectionIndex = sectionIndex;
        this.offset = offset;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public TripDetails getTripDetails() {
        return tripDetails;
    }

    public int getSectionIndex() {
        return sectionIndex;
    }

    public int getOffset() {
        return offset;
    }

}
