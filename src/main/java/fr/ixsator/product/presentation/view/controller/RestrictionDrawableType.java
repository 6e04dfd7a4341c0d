/*
 * Maps a stop restriction to its code, label and icons, and to whether its icon is shown. The
 * constant can be found from a stored code or from the domain RestrictionType, and both lookups
 * fall back to NONE when nothing matches.
 */
package fr.ixsator.product.presentation.view.controller;

import android.view.View;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.RestrictionType;

public enum RestrictionDrawableType {
	/**
	 * NONE still carries drop-off icons, but visibleOnMap is false, so applyVisibility hides the
	 * icon view.
	 */
	NONE(0, RestrictionType.NONE, R.string.stop_schedule_restriction_none, R.drawable.ic_drop_off_only_18dp, R.drawable.ic_drop_off_only_24dp, false),
	ENTRY_NOT_ALLOWED(1, RestrictionType.ENTRY_NOT_ALLOWED, R.string.stop_schedule_restriction_entry_not_allowed_text, R.drawable.ic_drop_off_only_18dp, R.drawable.ic_drop_off_only_24dp, true),
	/**
	 * EXIT_NOT_ALLOWED uses the boarding-only icons; the other two use the drop-off-only ones.
	 */
	EXIT_NOT_ALLOWED(2, RestrictionType.EXIT_NOT_ALLOWED, R.string.stop_schedule_restriction_exit_not_allowed_text, R.drawable.ic_boarding_only_18dp, R.drawable.ic_boarding_only_24dp, true);

	private final int code;
	private final RestrictionType restrictionType;
	private final int textRes;
	private final int smallIconRes;
	private final int largeIconRes;
	private final boolean visibleOnMap;

	RestrictionDrawableType(int code, RestrictionType restrictionType, int textRes, int smallIconRes, int largeIconRes, boolean visibleOnMap) {
		this.code = code;
		this.restrictionType = restrictionType;
		this.textRes = textRes;
		this.smallIconRes = smallIconRes;
		this.largeIconRes = largeIconRes;
		this.visibleOnMap = visibleOnMap;
	}

	public static RestrictionDrawableType fromCode(int code) {
		for (RestrictionDrawableType type : values()) {
			if (type.code == code) {
				return type;
			}
		}

		return NONE;
	}

	/**
	 * A null type matches no constant, because each constant's restrictionType is an enum value,
	 * so null returns NONE.
	 */
	public static RestrictionDrawableType fromRestrictionType(RestrictionType type) {
		for (RestrictionDrawableType value : RestrictionDrawableType.values()) {
			if (value.restrictionType == type) return value;
		}

		return NONE;
	}

	public int getTextRes() {
		return textRes;
	}

	public void applyVisibility(View restrictionIcon) {
		// GONE removes the icon from the layout instead of leaving a blank space.
		restrictionIcon.setVisibility(visibleOnMap ? View.VISIBLE : View.GONE);
	}

	public int getSmallIconRes() {
		return smallIconRes;
	}

	public int getCode() {
		return code;
	}
}
