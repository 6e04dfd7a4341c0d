/*
 * Parcelable, read-only description of one journey of a line within a day. It holds the journey
 * id, direction, variant, destination, the journey's index among the day's total, stop hours, the
 * departure and arrival stops by id and order, the next departure index, an itinerary id,
 * accessibility flags, the next passing time and the geometry. Equality and hashing use the
 * journey id alone. Geometry is not written to a Parcel, so an unparcelled instance always holds
 * GeometrySectionEntity.NO_OP instead.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixsator.product.presentation.model.entity.GeometrySectionEntity;
import fr.ixsator.product.presentation.model.entity.NextPassingTimeEntity;

import java.util.List;
import java.util.Objects;

public class JourneyViewModel implements Parcelable, ViewModel {
    private final String journeyId;
    private final int direction;
    private final String variant;
    private final String destination;
    private final int indexOfJourneyInDay;
    private final int totalJourneysInDay;
    /**
     * Kept as the reference passed to the constructor and returned as is by getStopHours, so
     * changes made through either reference are visible to every holder.
     */
    private final List<StopHourViewModel> stopHours;
    private final int departureStopId;
    private final int departureStopOrder;
    private final int arrivalStopId;
    private final int arrivalStopOrder;
    private final int nextDepartureIndex;
    private final int itineraryId;
    private final boolean isDisabledFriendly;
    private final boolean isBikeFriendly;
    private final NextPassingTimeEntity nextPassingTime;
    private final GeometrySectionEntity geometry;

    /**
     * The parameter order differs from the field order: departureStopOrder and arrivalStopOrder
     * come last, after geometry, while the stop ids come earlier. Since all four are ints, swapped
     * arguments still compile.
     */
    public JourneyViewModel(String journeyId,
                            int direction,
                            String variant,
                            String destination,
                            int indexOfJourneyInDay,
                            int totalJourneysInDay,
                            List<StopHourViewModel> stopHours,
                            int departureStopId,
                            int arrivalStopId,
                            int nextDepartureIndex,
                            int itineraryId,
                            boolean isDisabledFriendly,
                            boolean isBikeFriendly,
                            NextPassingTimeEntity nextPassingTime,
                            GeometrySectionEntity geometry,
                            int departureStopOrder,
                            int arrivalStopOrder) {
        this.journeyId = journeyId;
        this.direction = direction;
        this.variant = variant;
        this.destination = destination;
        this.indexOfJourneyInDay = indexOfJourneyInDay;
        this.totalJourneysInDay = totalJourneysInDay;
        // The list is stored without copying here.
        this.stopHours = stopHours;
        this.departureStopId = departureStopId;
        this.arrivalStopId = arrivalStopId;
        this.nextDepartureIndex = nextDepartureIndex;
        this.itineraryId = itineraryId;
        this.isDisabledFriendly = isDisabledFriendly;
        this.isBikeFriendly = isBikeFriendly;
        this.nextPassingTime = nextPassingTime;
        this.geometry = geometry;
        this.departureStopOrder = departureStopOrder;
        this.arrivalStopOrder = arrivalStopOrder;
    }

    public String getJourneyId() {
        return journeyId;
    }

    public int getDirection() {
        return direction;
    }

    public String getVariant() {
        return variant;
    }

    public String getDestination() {
        return destination;
    }

    public int getIndexOfJourneyInDay() {
        return indexOfJourneyInDay;
    }

    public int getTotalJourneysInDay() {
        return totalJourneysInDay;
    }

    public List<StopHourViewModel> getStopHours() {
        return stopHours;
    }

    public int getDepartureStopId() {
        return departureStopId;
    }

    public int getArrivalStopId() {
        return arrivalStopId;
    }

    public int getNextDepartureIndex() {
        return nextDepartureIndex;
    }

    public int getItineraryId() {
        return itineraryId;
    }

    public boolean isDisabledFriendly() {
        return isDisabledFriendly;
    }

    public boolean isBikeFriendly() {
        return isBikeFriendly;
    }

    public NextPassingTimeEntity getNextPassingTime() {
        return nextPassingTime;
    }

    public GeometrySectionEntity getGeometry() {
        return geometry;
    }

    public int getDepartureStopOrder() {
        return departureStopOrder;
    }

    public int getArrivalStopOrder() {
        return arrivalStopOrder;
    }

    /**
     * Reads fields in the order writeToParcel writes them. Geometry is absent from the stream, so
     * the two stop orders follow nextPassingTime directly, and any new field must be added at the
     * same position on both sides.
     */
    protected JourneyViewModel(Parcel in) {
        this.journeyId = in.readString();
        this.direction = in.readInt();
        this.variant = in.readString();
        this.destination = in.readString();
        this.indexOfJourneyInDay = in.readInt();
        this.totalJourneysInDay = in.readInt();
        // Pairs with writeTypedList and rebuilds each element through StopHourViewModel.CREATOR.
        this.stopHours = in.createTypedArrayList(StopHourViewModel.CREATOR);
        this.departureStopId = in.readInt();
        this.arrivalStopId = in.readInt();
        this.nextDepartureIndex = in.readInt();
        this.itineraryId = in.readInt();
        this.isDisabledFriendly = in.readByte() != 0;
        this.isBikeFriendly = in.readByte() != 0;
        // readParcelable uses this class loader to rebuild the entity whose class name
        // writeParcelable recorded.
        this.nextPassingTime = in.readParcelable(NextPassingTimeEntity.class.getClassLoader());
        // Geometry is not carried through the Parcel; every rebuilt journey gets the NO_OP
        // geometry, so code after a Parcel round trip cannot rely on the original shape.
        this.geometry = GeometrySectionEntity.NO_OP;
        this.departureStopOrder = in.readInt();
        this.arrivalStopOrder = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.journeyId);
        dest.writeInt(this.direction);
        dest.writeString(this.variant);
        dest.writeString(this.destination);
        dest.writeInt(this.indexOfJourneyInDay);
        dest.writeInt(this.totalJourneysInDay);
        // Pairs with createTypedArrayList on the read side.
        dest.writeTypedList(this.stopHours);
        dest.writeInt(this.departureStopId);
        dest.writeInt(this.arrivalStopId);
        dest.writeInt(this.nextDepartureIndex);
        dest.writeInt(this.itineraryId);
        dest.writeByte((byte) (this.isDisabledFriendly ? 1 : 0));
        dest.writeByte((byte) (this.isBikeFriendly ? 1 : 0));
        dest.writeParcelable(this.nextPassingTime, flags);
        // Nothing is written for geometry; the reader supplies NO_OP in its place.
        dest.writeInt(this.departureStopOrder);
        dest.writeInt(this.arrivalStopOrder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        // Only journeyId is compared, so two journeys with the same id but different stop hours or
        // flags are equal; hashCode uses the same single value.
        return Objects.equals(this.getJourneyId(), ((JourneyViewModel)obj).getJourneyId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.getJourneyId());
    }

    public static final Creator<JourneyViewModel> CREATOR = new Creator<JourneyViewModel>() {
        @Override
        public JourneyViewModel createFromParcel(Parcel in) {
            return new JourneyViewModel(in);
        }

        @Override
        public JourneyViewModel[] newArray(int size) {
            return new JourneyViewModel[size];
        }
    };
}
