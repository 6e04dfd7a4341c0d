/*
 * Pairs each map point search kind with a stored code and its hint text; fromCode maps a stored
 * code back to a constant.
 */
package fr.ixsator.product.presentation.view.controller;

import fr.ixsator.android_v2.oisemobilite.R;

public enum SelectMapPointSearchType {
	TRIP_POINT(0, R.string.search_fragment__search_map_station_stop),
	LINE(1, R.string.search_fragment__search_map_line_finder_hint),
	STATION_AND_AIRPORT(2, R.string.search_fragment__search_map_station_gare_and_airport);

	private final int code;
	private final int textRes;

	SelectMapPointSearchType(int code, int textRes) {
		this.code = code;
		this.textRes = textRes;
	}

	/**
	 * Unknown codes, such as 5, resolve to TRIP_POINT.
	 */
	public static SelectMapPointSearchType fromCode(int code) {
		for (SelectMapPointSearchType type : values()) {
			if (type.code == code) {
				return type;
			}
		}

		return TRIP_POINT; // retour par défaut
	}

	public int getTextRes() {
		return textRes;
	}

	public int getCode() {
		return code;
	}
}
