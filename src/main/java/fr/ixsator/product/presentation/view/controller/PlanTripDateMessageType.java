/*
 * Pairs each trip date mode, leave or arrive, with a stored code, its default text and the domain
 * date type. fromCode turns a stored code back into a constant.
 */
package fr.ixsator.product.presentation.view.controller;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.PlanTripDateType;

public enum PlanTripDateMessageType {
	LEAVE(0, R.string.itinerary_panel_start_default_text, PlanTripDateType.DEPARTURE),
	ARRIVE(1, R.string.itinerary_panel_arrive_default_text, PlanTripDateType.ARRIVAL);

	private final int code;
	private final int defaultTextRes;
	private final PlanTripDateType dateType;

	PlanTripDateMessageType(int code, int defaultTextRes, PlanTripDateType dateType) {
		this.code = code;
		this.defaultTextRes = defaultTextRes;
		this.dateType = dateType;
	}

	/**
	 * Unknown codes, such as 7, fall back to LEAVE.
	 */
	public static PlanTripDateMessageType fromCode(int code) {
		for (PlanTripDateMessageType type : values()) {
			if (type.code == code) return type;
		}

		return LEAVE; // retour par défaut
	}

	public int getCode() {
		return code;
	}

	/**
	 * nowMode picks the "for now" text, e.g. ARRIVE with nowMode gives
	 * itinerary_panel_arrive_default_text_for_now; otherwise the constant's default text.
	 */
	public int getTextRes(boolean nowMode) {
		if (nowMode) {
			// Only LEAVE gives the start text; any other code gives the arrive text.
			return (code == LEAVE.getCode()) ?
					R.string.itinerary_panel_start_default_text_for_now :
					R.string.itinerary_panel_arrive_default_text_for_now;
		}

		return this.getDefaultTextRes();
	}

	public int getDefaultTextRes() {
		return defaultTextRes;
	}

	public PlanTripDateType getDateType() {
		return dateType;
	}
}
