/*
 * Fills a NextPassingTimesListAdapter.ViewHolder with its five views, found by id. It also
 * resolves, from the item view's context, the three text colours and two icon sizes that bind
 * reads later. unbind nulls only the view fields and throws on a second call.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public class NextPassingTimesListAdapter$ViewHolder_ViewBinding implements Unbinder {
	private NextPassingTimesListAdapter.ViewHolder holder;

	/**
	 * Everything is resolved once per holder at construction, so each later bind reuses the same
	 * colours and pixel sizes without touching resources again.
	 */
	public NextPassingTimesListAdapter$ViewHolder_ViewBinding(NextPassingTimesListAdapter.ViewHolder holder, View view) {
		this.holder = holder;
		Context context = view.getContext();
		Resources resources = context.getResources();
		holder.icon = Utils.findRequiredViewAsType(view, R.id.next_passing_times_item_fragment__icon,
				"field 'icon'", ImageView.class);
		holder.time = Utils.findRequiredViewAsType(view, R.id.next_passing_times_item_fragment__time,
				"field 'time'", TextView.class);
		holder.timeUnit = Utils.findRequiredViewAsType(view, R.id.next_passing_times_item_fragment__time_unit,
				"field 'timeUnit'", TextView.class);
		holder.dropOffOnlyIcon = Utils
				.findRequiredViewAsType(view, R.id.next_passing_times_item_fragment__drop_off_only,
						"field 'dropOffOnlyIcon'", ImageView.class);
		holder.boardingOnlyIcon = Utils
				.findRequiredViewAsType(view, R.id.next_passing_times_item_fragment__boarding_only,
						"field 'boardingOnlyIcon'", ImageView.class);
		// Real-time, past and theoretical times each get a colour, and bind picks one per entry.
		holder.realtimeColor = ContextCompat.getColor(context,
				R.color.generated__next_passing_times_list_adapter__real_time__tint_color);
		holder.pastTimeColor = ContextCompat
				.getColor(context, R.color.generated__next_passing_times_list_adapter__past_date__text_color);
		holder.theoricColor = ContextCompat.getColor(context,
				R.color.generated__next_passing_times_list_adapter__theoric_time__tint_color);
		// getDimensionPixelSize converts the dimension to whole pixels, which is the unit bind
		// writes into the icon's layout params.
		holder.realtimeIconDefaultSize = resources
				.getDimensionPixelSize(R.dimen.line_detail__stop_card_icon_realtime_default_size);
		holder.realtimeIconFirstSize = resources
				.getDimensionPixelSize(R.dimen.line_detail__stop_card_icon_realtime_first_size);
	}

	/**
	 * The colour and size ints are plain values. They stay in the holder after unbind; only the
	 * view references are dropped.
	 */
	@Override
	public void unbind() {
		NextPassingTimesListAdapter.ViewHolder holder = this.holder;
		// Repeated unbind fails fast, because holder is set to null on the first call.
		if (holder == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.holder = null;
		holder.icon = null;
		holder.time = null;
		holder.timeUnit = null;
		holder.dropOffOnlyIcon = null;
		holder.boardingOnlyIcon = null;
	}
}
