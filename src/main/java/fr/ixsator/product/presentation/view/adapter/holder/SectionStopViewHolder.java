/*
 * Binds a passing-stop row of a trip section. The stop name is always set. Next passing time,
 * unit, real-time marker and the current-stop halo are shown only when a boolean resource enables
 * them; otherwise they are blanked or hidden. The icon container and the icon both get the line's
 * mode background and color from the given builder.
 */
package fr.ixsator.product.presentation.view.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindBool;
import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.model.LineViewModel;
import fr.ixsator.product.presentation.model.StepViewModel;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;

public class SectionStopViewHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.trip_details_item_section__passing_stops_list_icon_layout)
	View passingStopIconView;
	@BindView(R.id.trip_details_item_section__passing_stops_list_icon_background)
	ImageView passingStopIconBackground;
	@BindView(R.id.trip_details_item_section__passing_stops_list_icon)
	ImageView passingStopIcon;
	@BindView(R.id.trip_details_item_section__passing_stops_list_item)
	TextView tripPointName;
	@BindView(R.id.trip_details_item_section__passing_stops_list_realtime_icon)
	ImageView realtimeIcon;
	@BindView(R.id.trip_details_item_section__passing_stops_list_time)
	TextView time;
	@BindView(R.id.trip_details_item_section__passing_stops_list_time_suffix)
	TextView timeSuffix;
	/**
	 * Comes from a resource, so its value can differ by configuration qualifier.
	 */
	@BindBool(R.bool.trip_follow__should_display_stop_with_halo_depending_moving_vehicle)
	boolean hasToDisplayHaloAroundStop;


	public SectionStopViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	public void bindStop(final StepViewModel stepViewModel, final LineViewModel lineViewModel,
						 Context context, final TransportModeDrawableBuilder transportModeDrawableBuilder) {

		this.tripPointName.setText(stepViewModel.getTripPoint().getName());

		if (hasToDisplayHaloAroundStop) {
			// An empty next-passing entry shows no time, but its unit text is still set from that
			// entry.
			this.time.setText(stepViewModel.getNextPassingTimeEntity().isEmpty() ? "" : stepViewModel.getNextPassingTimeEntity().getArrivalTime());
			this.timeSuffix.setText(stepViewModel.getNextPassingTimeEntity().getArrivalTimeUnit());
			this.realtimeIcon.setVisibility(stepViewModel.getNextPassingTimeEntity().isRealTime() ? View.VISIBLE : View.GONE);
			// The halo background appears only on the current stop.
			this.passingStopIconBackground.setVisibility(stepViewModel.isCurrentStop() ? View.VISIBLE : View.GONE);
		} else {
			// Both branches set all four views, so a reused row never keeps an earlier stop's time
			// or icons.
			this.time.setText("");
			this.timeSuffix.setText("");
			this.realtimeIcon.setVisibility(View.GONE);
			this.passingStopIconBackground.setVisibility(View.GONE);
		}

		// The container and the inner icon get the same mode code and line color.
		transportModeDrawableBuilder.applyModeBackground(passingStopIconView, lineViewModel.getTransportModeType().getCode(), lineViewModel.getLineColor(), false);

		transportModeDrawableBuilder.applyModeBackground(passingStopIcon, lineViewModel.getTransportModeType().getCode(), lineViewModel.getLineColor(), false);

	}
}
