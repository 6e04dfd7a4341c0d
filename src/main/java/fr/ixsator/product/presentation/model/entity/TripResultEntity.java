/*
 * Keeps the fields that all result rows share and writes them to a parcel. Each subclass extends
 * that parcel by writing its own fields after calling super. Subclasses rebuild through super(in)
 * first, so the base field order fixes where every subclass field sits. The plain getters at the
 * end give defaults that subclasses override where they have data.
 */
package fr.ixsator.product.presentation.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixsator.product.domain.model.ServerTripId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * One row of the trip planner results: a trip (all transport or carpooling) or a header. Rows travel
 * in a saved state bundle, so each kind is Parcelable.
 */
public abstract class TripResultEntity implements Parcelable {

    private static final String NO_SUFFIX = "";

    private final UUID id;
    private final String tripKey;
    private final String departureHour;
    private final String arrivalHour;
    private final String duration;
    private final Set<String> operators;
    private final Date departureDate;
    private final Date arrivalDate;

    protected TripResultEntity(UUID id, String tripKey, String departureHour, String arrivalHour, String duration, Set<String> operators, Date departureDate, Date arrivalDate) {
        this.id = id;
        this.tripKey = tripKey;
        this.departureHour = departureHour;
        this.arrivalHour = arrivalHour;
        this.duration = duration;
        // A null operator set becomes an empty set, and the parcel path always builds a set too,
        // so getOperators never returns null.
        this.operators = operators != null ? operators : Collections.<String>emptySet();
        this.departureDate = departureDate;
        this.arrivalDate = arrivalDate;
    }

    protected TripResultEntity(Parcel in) {
        // UUID and Date go through Java serialization; each cast matches the type writeToParcel
        // puts at that position.
        this.id = (UUID) in.readSerializable();
        this.tripKey = in.readString();
        this.departureHour = in.readString();
        this.arrivalHour = in.readString();
        this.duration = in.readString();
        // The set goes into the parcel as a list and comes back as a LinkedHashSet, which keeps
        // the order the strings were written in. No duplicates can arise, since the strings came
        // from a set.
        List<String> operatorList = new ArrayList<>();
        in.readStringList(operatorList);
        this.operators = new LinkedHashSet<>(operatorList);
        this.departureDate = (Date) in.readSerializable();
        this.arrivalDate = (Date) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(id);
        dest.writeString(tripKey);
        dest.writeString(departureHour);
        dest.writeString(arrivalHour);
        dest.writeString(duration);
        dest.writeStringList(new ArrayList<>(operators));
        dest.writeSerializable(departureDate);
        dest.writeSerializable(arrivalDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public UUID getId() {
        return id;
    }

    /** Fares are matched to a trip by this key: the server's key of the trip. */
    public String getTripKey() {
        return tripKey;
    }

    /** Planner results are not yet known to the server: details are loaded by id. */
    public ServerTripId getServerTripId() {
        return null;
    }

    public String getCarpoolingProviderUrl() {
        return null;
    }

    public String getDepartureHour() {
        return departureHour;
    }

    public String getArrivalHour() {
        return arrivalHour;
    }

    /** The hours are formatted whole, with no separate suffix. */
    public String getDepartureHourSuffix() {
        return NO_SUFFIX;
    }

    public String getArrivalHourSuffix() {
        return NO_SUFFIX;
    }

    public String getDuration() {
        return duration;
    }

    public Set<String> getOperators() {
        return operators;
    }

    public Date getDepartureDate() {
        return departureDate;
    }

    public Date getArrivalDate() {
        return arrivalDate;
    }

    /**
     * Rows without sections get an immutable empty list, so adding to it throws.
     */
    public List<SectionResultEntity> getSectionResults() {
        return Collections.emptyList();
    }

    /**
     * Defaults to false; the all-transport subclass overrides it.
     */
    public boolean isRealTime() {
        return false;
    }
}
