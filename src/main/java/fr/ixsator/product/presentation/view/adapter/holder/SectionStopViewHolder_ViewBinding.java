/*
 * Sets the stop holder's view fields by id from the source view and reads the halo flag from the
 * resources of the source view's context. unbind nulls the view fields and can run only once.
 */
package fr.ixsator.product.presentation.view.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public class SectionStopViewHolder_ViewBinding implements Unbinder {
	private SectionStopViewHolder target;

	public SectionStopViewHolder_ViewBinding(SectionStopViewHolder target, View source) {
		this.target = target;

		target.passingStopIconView = Utils.findRequiredView(source, R.id.trip_details_item_section__passing_stops_list_icon_layout, "field 'passingStopIconView'");
		target.passingStopIconBackground = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__passing_stops_list_icon_background, "field 'passingStopIconBackground'", ImageView.class);
		target.passingStopIcon = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__passing_stops_list_icon, "field 'passingStopIcon'", ImageView.class);
		target.tripPointName = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__passing_stops_list_item, "field 'tripPointName'", TextView.class);
		target.realtimeIcon = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__passing_stops_list_realtime_icon, "field 'realtimeIcon'", ImageView.class);
		target.time = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__passing_stops_list_time, "field 'time'", TextView.class);
		target.timeSuffix = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__passing_stops_list_time_suffix, "field 'timeSuffix'", TextView.class);
		// Read when the binding is made; unbind leaves it unchanged because it is a primitive, not
		// a view reference.
		target.hasToDisplayHaloAroundStop = source.getContext().getResources().getBoolean(R.bool.trip_follow__should_display_stop_with_halo_depending_moving_vehicle);

	}

	@Override
	public void unbind() {
		SectionStopViewHolder target = this.target;
		// Repeated unbind throws, because target is set to null on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.passingStopIconView = null;
		target.passingStopIconBackground = null;
		target.passingStopIcon = null;
		target.tripPointName = null;
		target.realtimeIcon = null;
		target.time = null;
		target.timeSuffix = null;
	}
}
