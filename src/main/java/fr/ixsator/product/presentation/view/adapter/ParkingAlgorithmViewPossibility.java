package fr.ixsator.product.presentation.view.adapter;

import android.view.View;

/**
 * Which parking blocks a row shows: -1 means that a count is not available, as in the trip point
 * info card; the real-time block hides only when both counts are unavailable.
 */
final class ParkingAlgorithmViewPossibility {

    final int realTimeVisibility;
    final int carCapacityVisibility;
    final int freePlaceVisibility;

    private ParkingAlgorithmViewPossibility(int realTimeVisibility, int carCapacityVisibility, int freePlaceVisibility) {
        this.realTimeVisibility = realTimeVisibility;
        this.carCapacityVisibility = carCapacityVisibility;
        this.freePlaceVisibility = freePlaceVisibility;
    }

    static ParkingAlgorithmViewPossibility of(int carCapacity, int freePlace) {
        return new ParkingAlgorithmViewPossibility(carCapacity == -1 && freePlace == -1 ? View.GONE : View.VISIBLE,
                carCapacity == -1 ? View.GONE : View.VISIBLE,
                freePlace == -1 ? View.GONE : View.VISIBLE);
    }
}
