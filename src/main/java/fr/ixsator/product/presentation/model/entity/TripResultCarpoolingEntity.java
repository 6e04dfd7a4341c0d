/*
 * Adds a departure and an arrival point view model to the base result and carries both through the
 * parcel after the base fields. It overrides none of the base defaults, so its section list is
 * empty, it is never real time and its carpooling provider link is null.
 */
package fr.ixsator.product.presentation.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixsator.product.presentation.model.TripPointViewModel;

import java.util.Date;
import java.util.Set;
import java.util.UUID;

/**
 * A carpooling trip: its departure and arrival points, times, operators and driver.
 */
public class TripResultCarpoolingEntity extends TripResultEntity {

    public static final Parcelable.Creator<TripResultCarpoolingEntity> CREATOR = new Parcelable.Creator<TripResultCarpoolingEntity>() {
        @Override
        public TripResultCarpoolingEntity createFromParcel(Parcel in) {
            return new TripResultCarpoolingEntity(in);
        }

        @Override
        public TripResultCarpoolingEntity[] newArray(int size) {
            return new TripResultCarpoolingEntity[size];
        }
    };

    private final TripPointViewModel departure;
    private final TripPointViewModel arrival;

    public TripResultCarpoolingEntity(UUID id, String tripKey, TripPointViewModel departure, TripPointViewModel arrival,
                                      String departureHour, String arrivalHour, String departureDateDescription, String arrivalDateDescription,
                                      String duration, Set<String> operators, Date departureDate, Date arrivalDate) {
        super(id, tripKey, departureHour, arrivalHour, duration, operators, departureDate, arrivalDate);
        this.departure = departure;
        this.arrival = arrival;
    }

    protected TripResultCarpoolingEntity(Parcel in) {
        super(in);
        // Reads departure before arrival, the order writeToParcel writes them. The view model's
        // class loader lets the parcel find and build that class.
        this.departure = in.readParcelable(TripPointViewModel.class.getClassLoader());
        this.arrival = in.readParcelable(TripPointViewModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records each object's class along with its data, which readParcelable
        // needs to rebuild it.
        dest.writeParcelable(departure, flags);
        dest.writeParcelable(arrival, flags);
    }

    public TripPointViewModel getDeparture() {
        return departure;
    }

    public TripPointViewModel getArrival() {
        return arrival;
    }
}
