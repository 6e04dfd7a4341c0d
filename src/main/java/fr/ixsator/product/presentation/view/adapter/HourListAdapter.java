/*
 * Holds a list of upcoming passing times and draws each as a row with its time and time unit. Each
 * row is colored by its real-time and past state and shows icons for boarding or drop-off
 * restrictions. setPassingTimes replaces the whole list and redraws every row. Rows report to the
 * UpdateLineDetailsCallback: binding a restricted time calls showRestrictionInfo(false), and
 * tapping a restriction icon calls showRestrictionInfo(true).
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.RestrictionType;
import fr.ixsator.product.presentation.model.entity.NextPassingTimeEntity;
import fr.ixsator.product.presentation.view.callback.UpdateLineDetailsCallback;
import fr.ixsator.product.presentation.view.controller.PassingTimeUiState;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists upcoming passing times at a stop. Only the first row is drawn with the line's mode
 * background and line color.
 */
public class HourListAdapter extends RecyclerView.Adapter<HourListAdapter.ViewHolder>
{
    /**
     * Owned by the adapter and changed only by setPassingTimes, which copies the given entries
     * into it.
     */
    final private List<NextPassingTimeEntity> passingTimes;
    final private TransportModeDrawableBuilder drawableBuilder;
    final private UpdateLineDetailsCallback updateCallback;
    final private String mode;
    final private String lineColor;
    /**
     * Alpha applied to the first row's background drawable. Drawable.setAlpha takes values from 0
     * (transparent) to 255 (opaque).
     */
    private final int alpha;
    private final int columnCount;

    public HourListAdapter(
            final TransportModeDrawableBuilder drawableBuilder,
            final int alpha,
            final String mode,
            final String lineColor,
            final int columnCount,
            final UpdateLineDetailsCallback updateCallback)
    {
        this.passingTimes = new ArrayList<>();
        this.drawableBuilder = drawableBuilder;
        this.alpha = alpha;
        this.mode = mode;
        this.lineColor = lineColor;
        this.columnCount = columnCount;
        this.updateCallback = updateCallback;
    }

    @Override
    public HourListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(HourListAdapter.ViewHolder holder, int position)
    {
        bindPassingTime(holder, position);
    }

    @Override
    public int getItemCount()
    {
        return passingTimes.size();
    }

    public void bindPassingTime(final ViewHolder holder, final int position)
    {
        holder.bind(passingTimes.get(position), position);
    }

    public void setPassingTimes(final List<NextPassingTimeEntity> times)
    {
        // The adapter keeps its own list instance and refills it, so later changes to the caller's
        // list do not reach the rows. notifyDataSetChanged then rebinds every row.
        passingTimes.clear();
        passingTimes.addAll(times);
        notifyDataSetChanged();
    }

    public ViewHolder inflateViewHolder(final ViewGroup parent, final int viewType)
    {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View holder = inflater.inflate(R.layout.line_detail_activity__stop_hour_item, parent, false);
        return new ViewHolder(holder);
    }

    final class ViewHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.line_detail_activity_hour__background)
        View hourBackground;

        @BindColor(R.color.generated__hour_list_adapter__real_time__tint_color)
        int realtimeColor;

        @BindColor(R.color.generated__hour_list_adapter__future_date__text_color)
        int futureDateTextColor;

        @BindColor(R.color.generated__hour_list_adapter__past_date__text_color)
        int pastDateTextColor;

        @BindView(R.id.line_detail_activity_realtime_icon)
        ImageView realtimeIcon;

        @BindView(R.id.line_detail_activity__stop_hour)
        TextView stopHour;

        @BindView(R.id.line_detail_activity__stop_hour_suffix)
        TextView stopHourSuffix;

        @BindView(R.id.line_detail_activity__drop_off_only)
        ImageView dropOffOnlyIcon;

        @BindView(R.id.line_detail_activity__boarding_only)
        ImageView boardingOnlyIcon;

        public ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(final NextPassingTimeEntity entity, final int position)
        {
            stopHour.setText(entity.getArrivalTime());
            // A past time uses pastDateTextColor for both the hour and the suffix, whatever its
            // real-time flag. Otherwise a real-time entry uses realtimeColor and a scheduled one
            // uses futureDateTextColor. For example, a real-time time that has not passed is shown
            // in realtimeColor.
            final int originalColor = entity.isRealTime() ? realtimeColor : futureDateTextColor;
            final boolean isPastTime = entity.isPastTime();
            stopHour.setTextColor(isPastTime? pastDateTextColor : originalColor);
            stopHourSuffix.setText(entity.getArrivalTimeUnit());
            stopHourSuffix.setContentDescription(entity.getArrivalTimeUnitDescription());
            stopHourSuffix.setTextColor(isPastTime? pastDateTextColor : originalColor);

            // ENTRY_NOT_ALLOWED shows the drop-off-only icon, and EXIT_NOT_ALLOWED shows the
            // boarding-only icon. Any other restriction hides both. Every bind sets the visibility
            // again, so recycled rows do not keep old icons.
            dropOffOnlyIcon.setVisibility(entity.getRestriction() == RestrictionType.ENTRY_NOT_ALLOWED
                    ? View.VISIBLE
                    : View.GONE);
            boardingOnlyIcon.setVisibility(entity.getRestriction() == RestrictionType.EXIT_NOT_ALLOWED
                    ? View.VISIBLE
                    : View.GONE);
            // Any restriction other than NONE calls showRestrictionInfo(false) on every bind of
            // that row, including rebinds while scrolling.
            if (entity.getRestriction() != RestrictionType.NONE)
            {
                updateCallback.showRestrictionInfo(false);
            }

            // The state chosen from the real-time flag sets the typeface of both texts, but the
            // text size of the hour only.
            final PassingTimeUiState passingTimeState = PassingTimeUiState.fromRealtime(entity.isRealTime());
            passingTimeState.applyTypeface(stopHour);
            passingTimeState.applyTypeface(stopHourSuffix);
            passingTimeState.applyTextSize(stopHour);
            if(isPastTime)
            {
                // INVISIBLE keeps the icon's space, so past rows line up with the others.
                realtimeIcon.setVisibility(View.INVISIBLE);
            }
            else
            {
                passingTimeState.applyVisibility(realtimeIcon);
            }


            // Only position 0 gets the mode background in the line color with the configured
            // alpha. Every other position has its background cleared, which also removes first-row
            // styling from a holder reused further down.
            if (position == 0)
            {
                drawableBuilder.applyModeBackground(hourBackground, mode, lineColor, false);
                hourBackground.getBackground().setAlpha(alpha);
            }
            else
            {
                hourBackground.setBackground(null);
            }
        }

        @OnClick({R.id.line_detail_activity__drop_off_only,
                R.id.line_detail_activity__boarding_only})
        public void onRestrictionIconsClicked()
        {
            // true is passed here, while bind passes false for any restricted time.
            updateCallback.showRestrictionInfo(true);
        }
    }
}
