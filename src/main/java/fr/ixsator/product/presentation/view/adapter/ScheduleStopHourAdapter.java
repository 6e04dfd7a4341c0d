/*
 * Shows a stop's passing hours in a RecyclerView, one coloured badge per hour. setStopHours swaps
 * in the list and triggers a full rebind. RecyclerView then calls onCreateViewHolder to inflate
 * schedule_stop_hour_item, and onBindViewHolder hands the model at each position to
 * ViewHolder.bind. bind styles the badge according to whether the hour is past, real-time or
 * scheduled, and updateRestrictionIcon sets, tints and shows or hides the restriction icon. The
 * adapter's context, colour provider, painter and icon-hiding flag are shared by every holder
 * through the inner class.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.model.StopLineHourViewModel;
import fr.ixsator.product.presentation.model.entity.NextPassingTimeEntity;
import fr.ixsator.product.presentation.view.controller.RestrictionDrawableType;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class ScheduleStopHourAdapter extends RecyclerView.Adapter<ScheduleStopHourAdapter.ViewHolder> {
    private final Context                     context;
    private final DrawablePainter             drawablePainter;
    private final ColorProvider               colorProvider;
    /**
     * Fixed at construction; when true, every row hides its restriction icon container, whatever
     * the restriction type.
     */
    private final boolean                     hideRestrictionIcons;
    /**
     * Starts empty, so getItemCount returns 0 until setStopHours is called; a null list passed in
     * later would make getItemCount throw.
     */
    private       List<StopLineHourViewModel> stopHours = new ArrayList<>();
    
    public ScheduleStopHourAdapter(
            final Context context,
            final ColorProvider colorProvider,
            final DrawablePainter drawablePainter,
            boolean hideRestrictionIcons) {
        this.context = context;
        this.colorProvider = colorProvider;
        this.drawablePainter = drawablePainter;
        this.hideRestrictionIcons = hideRestrictionIcons;
    }
    
    @Override
    public ScheduleStopHourAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                 int viewType) {
        return createStopHourViewHolder(parent, viewType);
    }
    
    @Override
    public void onBindViewHolder(final ScheduleStopHourAdapter.ViewHolder holder,
                                 int position) {
        bindStopHourViewHolder(holder, position);
    }
    
    @Override
    public int getItemCount() {
        return stopHours.size();
    }
    
    public void bindStopHourViewHolder(final ViewHolder holder,
                                       int position) {
        holder.bind(stopHours.get(position));
    }
    
    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show only
     * after another notify call; notifyDataSetChanged rebinds every visible row.
     */
    public void setStopHours(List<StopLineHourViewModel> stopHours) {
        this.stopHours = stopHours;
        notifyDataSetChanged();
    }
    
    public ViewHolder createStopHourViewHolder(ViewGroup parent,
                                               int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                                      .inflate(R.layout.schedule_stop_hour_item, parent, false);
        return new ViewHolder(itemView);
    }
    
    /**
     * Non-static inner class so bind can read the adapter's context, colorProvider,
     * drawablePainter and hideRestrictionIcons.
     */
    final class ViewHolder
            extends RecyclerView.ViewHolder {
        @BindView(R.id.schedules_fragment_hour)
        AutofitTextView hour;
        @BindView(R.id.schedule_real_time_icon)
        ImageView       realTimeIcon;
        @BindView(R.id.schedules_hour_container)
        LinearLayout    hourContainer;
        @BindView(R.id.schedule_fragment_restriction_icon)
        ImageView       restrictionIcon;
        @BindView(R.id.schedules_fragment_restriction_icon_container)
        LinearLayout    restrictionIconContainer;
        
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through ScheduleStopHourAdapter$ViewHolder_ViewBinding,
            // which throws if a view is missing.
            ButterKnife.bind(this, itemView);
        }
        
        /**
         * Order matters: the restriction icon is set first because all content-description
         * branches read the same restriction type for their text.
         */
        public void bind(StopLineHourViewModel stopLineHourViewModel) {
            NextPassingTimeEntity nextPassingTimeEntity = stopLineHourViewModel.getNextPassingTimeEntity();
            boolean pastTime = nextPassingTimeEntity.isPastTime();
            boolean realTime = nextPassingTimeEntity.isRealTime();
            
            updateRestrictionIcon(stopLineHourViewModel);
            
            // When this resource flag is true, the lowercased unit is appended to the time: an
            // arrival time of 12 with unit MIN gives the text 12min, otherwise only 12 is shown.
            Boolean displayDifference = context.getResources()
                                               .getBoolean(R.bool.generated__display_difference_delay_in_minutes);
            String hourText = nextPassingTimeEntity.getArrivalTime() +
                              (displayDifference ? nextPassingTimeEntity.getArrivalTimeUnit().toLowerCase() : "");
            hour.setText(hourText);
            
            // The cast requires the container's background in the layout to be a GradientDrawable,
            // otherwise bind throws ClassCastException.
            GradientDrawable backgroundDrawable = (GradientDrawable) hourContainer.getBackground();
            // Rows are recycled, so each branch sets the text colour, typeface, real-time icon
            // visibility, fill, stroke and content description again instead of relying on what a
            // previous bind left.
            if (pastTime) {
                hour.setTextColor(colorProvider.getColor(R.color.generated__schedule_stop_hour_adapter__past_time_hour__text_color));
                // A past hour gets a 4 px outline in the line colour over the past-time fill,
                // whereas upcoming hours are filled and outlined with the line colour at 1 px.
                backgroundDrawable.setStroke(4, colorProvider.getColor(stopLineHourViewModel.getColorRes()));
                backgroundDrawable.setColor(colorProvider.getColor(R.color.generated__schedule_stop_hour_adapter__past_time_hour__background_color));
                realTimeIcon.setVisibility(View.GONE);
                // Typeface.create with NORMAL builds a non-bold face from the current one, undoing
                // the BOLD applied when this holder last showed an upcoming hour.
                hour.setTypeface(Typeface.create(hour.getTypeface(), Typeface.NORMAL));
                hour.setContentDescription(hourText +
                                           context.getString(stopLineHourViewModel.getRestrictionDrawableType()
                                                                                  .getTextRes()));
            } else {
                backgroundDrawable.setColor(colorProvider.getColor(stopLineHourViewModel.getColorRes()));
                backgroundDrawable.setStroke(1, colorProvider.getColor(stopLineHourViewModel.getColorRes()));
                
                hour.setTypeface(hour.getTypeface(), Typeface.BOLD);
                
                if (realTime) {
                    hour.setTextColor(colorProvider.getColor(R.color.generated__schedule_stop_hour_adapter__real_time_hour__text_color));
                    realTimeIcon.setVisibility(View.VISIBLE);
                    // The spoken text is the displayed hour, then the real-time phrase, then the
                    // restriction type's label, concatenated without separators.
                    hour.setContentDescription(hourText + context.getString(R.string.schedule_fragment_accessibility_real_time_description) +
                                               context.getString(stopLineHourViewModel.getRestrictionDrawableType()
                                                                                      .getTextRes()));
                } else {
                    hour.setTextColor(colorProvider.getColor(R.color.generated__schedule_stop_hour_adapter__scheduled_time_hour__text_color));
                    realTimeIcon.setVisibility(View.GONE);
                    hour.setContentDescription(hourText +
                                               context.getString(stopLineHourViewModel.getRestrictionDrawableType()
                                                                                      .getTextRes()));
                }
            }
        }
        
        /**
         * Picks the small icon of the row's restriction type, tints it with the error colour when
         * the hour belongs to only one variant and with the normal colour otherwise, then decides
         * the container's visibility.
         */
        private void updateRestrictionIcon(StopLineHourViewModel stopLineHourViewModel) {
            RestrictionDrawableType restrictionDrawableType = stopLineHourViewModel.getRestrictionDrawableType();
            restrictionIcon.setImageResource(restrictionDrawableType.getSmallIconRes());
            if (stopLineHourViewModel.isHourForOnlyOneVariant()) {
                drawablePainter.tintDrawableWithColor(restrictionIcon.getDrawable(),
                                                      R.color.generated__schedule_stop_hour_adapter__restriction_icon_error__tint_color,
                                                      PorterDuff.Mode.SRC_ATOP);
            } else {
                drawablePainter.tintDrawableWithColor(restrictionIcon.getDrawable(),
                                                      R.color.generated__schedule_stop_hour_adapter__restriction_icon__tint_color,
                                                      PorterDuff.Mode.SRC_ATOP);
            }
            // The adapter-wide flag wins; only when it is false does the restriction type itself
            // choose the container's visibility.
            if (hideRestrictionIcons) {
                restrictionIconContainer.setVisibility(View.GONE);
            } else {
                restrictionDrawableType.applyVisibility(restrictionIconContainer);
            }
        }
    }
}
