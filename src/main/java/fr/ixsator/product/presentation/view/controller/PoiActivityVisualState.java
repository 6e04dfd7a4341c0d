package fr.ixsator.product.presentation.view.controller;

import android.view.View;

public enum PoiActivityVisualState {
	DISPLAY_BIKE_STATION(0, true),
	DISPLAY_OTHER_POI(1, false);

	private final int code;
	private final boolean bikeStation;

	PoiActivityVisualState(int code, boolean bikeStation) {
		this.code = code;
		this.bikeStation = bikeStation;
	}

	/**
	 * Unknown codes fall back to DISPLAY_OTHER_POI.
	 */
	public static PoiActivityVisualState fromCode(int code) {
		for (PoiActivityVisualState state : values()) {
			if (code == state.code) return state;
		}

		return DISPLAY_OTHER_POI;
	}

	public int getCode() {
		return code;
	}

	/**
	 * The availability container is visible only when this state is a bike station and real-time
	 * data is shown. The status is always hidden here.
	 */
	public void updateVisibility(View bikeAvailabilityContainer, View bikeStationStatus, boolean showRealTimeData) {
		if (bikeStation && showRealTimeData) {
			bikeAvailabilityContainer.setVisibility(View.VISIBLE);
		} else {
			bikeAvailabilityContainer.setVisibility(View.INVISIBLE);
		}

		bikeStationStatus.setVisibility(View.INVISIBLE);
	}
}
