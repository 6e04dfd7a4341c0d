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
	 * The map fragment is visible only when both this state and the argument say bike station. The
	 * marker is always hidden here.
	 */
	public void updateVisibility(View bikeStationMapFragment, View bikeStationMapMarker, boolean isBikeStation) {
		if (bikeStation && isBikeStation) {
			bikeStationMapFragment.setVisibility(View.VISIBLE);
		} else {
			bikeStationMapFragment.setVisibility(View.INVISIBLE);
		}

		bikeStationMapMarker.setVisibility(View.INVISIBLE);
	}
}
