/*
 * Shows a row of upcoming passing times in a RecyclerView, one cell per NextPassingTimeEntity.
 * Every cell is a fixed share of a 320dp strip. createItemViewHolder sizes each cell from the
 * current entity count. bind then sets the time, its unit, the colour, the restriction icons and
 * the real-time icon. The first position gets a larger icon and larger text. Later positions
 * restore the sizes that the holder recorded at construction.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.type.RestrictionType;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.model.entity.NextPassingTimeEntity;

import java.util.List;

/**
 * There is a single view type, and every holder is this class's ViewHolder, so onBindViewHolder
 * casts without a check.
 */
public class NextPassingTimesListAdapter extends RecyclerView.Adapter {
	private final DeviceIndependentConverter converter;

	private final List<NextPassingTimeEntity> entities;

	private final DateTimeManager dateTimeManager;

	/**
	 * The list is stored as given, not copied. If the caller changes it, it must also notify the
	 * adapter, and cells already created keep the width computed from the old size.
	 */
	public NextPassingTimesListAdapter(DeviceIndependentConverter converter, List<NextPassingTimeEntity> entities,
									   DateTimeManager dateTimeManager) {
		this.entities = entities;
		this.converter = converter;
        this.dateTimeManager = dateTimeManager;
    }

	@Override
	public int getItemCount() {
		return entities.size();
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
		return createItemViewHolder(parent, i);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindViewHolder((ViewHolder) holder, position);
	}

	public void bindViewHolder(ViewHolder viewHolder, int position) {
		NextPassingTimeEntity entity = entities.get(position);
		viewHolder.bind(entity, position);
	}

	public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// No parent is passed while inflating, so the layout params set just below are the only
		// ones the cell has.
		View view = inflater.inflate(R.layout.fragment__next_passing_times_item, null, false);
		// all items share a 320dp wide strip
		int minimumWidth = converter.dpToPx(320) / entities.size();
		view.setLayoutParams(new RecyclerView.LayoutParams(minimumWidth, RecyclerView.LayoutParams.MATCH_PARENT));
		return new ViewHolder(view);
	}

	/**
	 * The holder keeps position-dependent sizes. Because a recycled holder may move between
	 * position 0 and later positions, bind sets both the icon size and the text sizes on every
	 * call.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.next_passing_times_item_fragment__icon)
		ImageView icon;

		@BindView(R.id.next_passing_times_item_fragment__time)
		TextView time;

		@BindView(R.id.next_passing_times_item_fragment__time_unit)
		TextView timeUnit;

		@BindView(R.id.next_passing_times_item_fragment__drop_off_only)
		ImageView dropOffOnlyIcon;

		@BindView(R.id.next_passing_times_item_fragment__boarding_only)
		ImageView boardingOnlyIcon;

		@BindDimen(R.dimen.line_detail__stop_card_icon_realtime_first_size)
		int realtimeIconFirstSize;

		@BindDimen(R.dimen.line_detail__stop_card_icon_realtime_default_size)
		int realtimeIconDefaultSize;

		@BindColor(R.color.generated__next_passing_times_list_adapter__theoric_time__tint_color)
		int theoricColor;

		@BindColor(R.color.generated__next_passing_times_list_adapter__real_time__tint_color)
		int realtimeColor;

		@BindColor(R.color.generated__next_passing_times_list_adapter__past_date__text_color)
		int pastTimeColor;

		/**
		 * The default sizes are read from the inflated layout before any bind runs. That way a
		 * holder enlarged for position 0 can shrink back to its layout's pixel sizes when it is
		 * reused further down.
		 */
		private final float defaultTimeTextSize;

		private final float defaultTimeUnitTextSize;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			defaultTimeTextSize = time.getTextSize();
			defaultTimeUnitTextSize = timeUnit.getTextSize();
		}

		public void bind(NextPassingTimeEntity entity, int position) {
			// The real-time icon shows only for real-time entries, and the cell's layout otherwise
			// leaves it out.
			icon.setVisibility(entity.isRealTime() ? View.VISIBLE : View.GONE);
			String arrivalTime = entity.getArrivalTime();
			time.setText(arrivalTime);

			int textColor = entity.isRealTime() ? realtimeColor : theoricColor;
			// A time on today's date (isToday) gets pastTimeColor, over both the real-time and theoretical colours. The same colour
			// goes to the time and to its unit.
			if (dateTimeManager.isToday(entity.getDate()))
				textColor = pastTimeColor;

			time.setTextColor(textColor);

			timeUnit.setText(entity.getArrivalTimeUnit());
			timeUnit.setContentDescription(entity.getArrivalTimeUnitDescription());
			timeUnit.setTextColor(textColor);
			// ENTRY_NOT_ALLOWED shows the drop-off-only icon, and EXIT_NOT_ALLOWED shows the
			// boarding-only icon. Any other restriction hides both.
			dropOffOnlyIcon.setVisibility(
					entity.getRestriction() == RestrictionType.ENTRY_NOT_ALLOWED ? View.VISIBLE : View.GONE);
			boardingOnlyIcon.setVisibility(
					entity.getRestriction() == RestrictionType.EXIT_NOT_ALLOWED ? View.VISIBLE : View.GONE);

			// the first passing time is shown larger
			if (position == 0) {
				ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
				layoutParams.height = realtimeIconFirstSize;
				layoutParams.width = realtimeIconFirstSize;
				icon.setLayoutParams(layoutParams);
				// The one-argument setTextSize uses scaled-pixel units, so the first cell gets
				// 22.5sp and 12sp. The other branch restores the defaults in raw pixels, because
				// getTextSize returned them in pixels.
				time.setTextSize(22.5f);
				timeUnit.setTextSize(12);
			} else {
				ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
				layoutParams.height = realtimeIconDefaultSize;
				layoutParams.width = realtimeIconDefaultSize;
				icon.setLayoutParams(layoutParams);
				time.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTimeTextSize);
				timeUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTimeUnitTextSize);
			}
		}
	}
}
