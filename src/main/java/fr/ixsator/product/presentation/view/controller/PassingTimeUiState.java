/*
 * Maps whether a passing time is real-time to how it is displayed. REALTIME shows the satellite
 * icon with bold, larger text; THEORIC hides the icon and uses normal weight at the default size.
 * fromRealtime picks the constant, then the apply methods style the views.
 */
package fr.ixsator.product.presentation.view.controller;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import fr.ixsator.android_v2.oisemobilite.R;

public enum PassingTimeUiState {
	REALTIME(true, View.VISIBLE, Typeface.BOLD, R.dimen.line_detail__stop_hour_realtime_size),
	THEORIC(false, View.INVISIBLE, Typeface.NORMAL, R.dimen.line_detail__stop_hour_default_size);

	private final boolean realtime;
	private final int visibility;
	private final int typefaceStyle;
	private final int textSizeRes;

	PassingTimeUiState(boolean realtime, int visibility, int typefaceStyle, int textSizeRes) {
		this.realtime = realtime;
		this.visibility = visibility;
		this.typefaceStyle = typefaceStyle;
		this.textSizeRes = textSizeRes;
	}

	/**
	 * true gives REALTIME and false gives THEORIC.
	 */
	public static PassingTimeUiState fromRealtime(boolean realtime) {
		for (PassingTimeUiState state : values()) {
			if (state.realtime == realtime) return state;
		}
		return THEORIC;
	}

	public void applyVisibility(ImageView satelliteImage) {
		satelliteImage.setVisibility(visibility);
	}

	public void applyTypeface(TextView stopHour) {
		stopHour.setTypeface(null, typefaceStyle);
	}

	public void applyTextSize(TextView stopHour) {
		// The dimension is resolved to pixels, so the size is set in PX units to avoid scaling it
		// a second time.
		stopHour.setTextSize(TypedValue.COMPLEX_UNIT_PX, stopHour.getContext().getResources().getDimensionPixelSize(textSizeRes));
	}
}
