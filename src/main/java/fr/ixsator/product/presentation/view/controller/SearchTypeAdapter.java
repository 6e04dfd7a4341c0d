/*
 * Lists the kinds of search field with their stored codes and hint texts. fromCode maps a stored
 * code back to a constant and returns DEPARTURE for unknown codes.
 */
package fr.ixsator.product.presentation.view.controller;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.view.MainActivityView;

public enum SearchTypeAdapter {
	DEPARTURE(0, R.string.search_fragment__search_trip_planner_origin_hint),
	ARRIVAL(1, R.string.search_fragment__search_trip_planner_destination_hint),
	MAP(2, R.string.search_fragment__search_map_trip_point_finder_hint),
	STOPOVER(3, R.string.search_fragment__search_trip_planner_stopover_hint),
	HOME_ADDRESS(4, R.string.user_profile_search_type_home),
	WORK_ADDRESS(5, R.string.user_profile_search_type_work),
	/**
	 * MENU and STATIONS_SCHEDULES share the same hint text.
	 */
	MENU(6, R.string.search_fragment__search_map_station_finder_hint),
	STATIONS_SCHEDULES(7, R.string.search_fragment__search_map_station_finder_hint);

	private final int code;
	private final int textRes;

	SearchTypeAdapter(int code, int textRes) {
		this.code = code;
		this.textRes = textRes;
	}

	public static SearchTypeAdapter fromCode(int code) {
		for (SearchTypeAdapter searchTypeAdapter : values()) {
			if (searchTypeAdapter.code == code) {
				return searchTypeAdapter;
			}
		}

		return DEPARTURE;
	}

	public int getCode() {
		return code;
	}

	/**
	 * Only the argument is tested, not the constant this is called on. MAP, MENU,
	 * STATIONS_SCHEDULES and STOPOVER hide the location button; DEPARTURE, ARRIVAL, HOME_ADDRESS
	 * and WORK_ADDRESS show the compass.
	 */
	public void applyTo(SearchTypeAdapter oSearchTypeAdapter, MainActivityView view) {
		if (oSearchTypeAdapter.equals(MAP) || oSearchTypeAdapter.equals(MENU) || oSearchTypeAdapter.equals(STATIONS_SCHEDULES) || oSearchTypeAdapter.equals(STOPOVER)) {
			view.hideLocationButton();
		} else {
			view.showCompass();
		}
	}

	public int getTextRes() {
		return textRes;
	}
}
