/*
 * Feeds a stop's schedule list to a RecyclerView as a mix of day period header rows and hour rows,
 * and each hour row holds its own nested grid of times. updateData stores the rows and the names
 * of the selected line variants. Each hour row keeps only the times whose variant name is in that
 * set, and hides itself when none remain. Header rows show a localized day period title and a
 * tinted icon. Hour row holders read the adapter's restriction icon flag, context and factories,
 * which is why the holders are inner classes.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.model.LineVariantViewModel;
import fr.ixsator.product.presentation.model.StopLineHourHeaderItemViewModel;
import fr.ixsator.product.presentation.model.StopLineHourItemViewModel;
import fr.ixsator.product.presentation.model.StopLineHourViewModel;
import fr.ixsator.product.presentation.model.StopLineItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class StopScheduleAdapter extends RecyclerView.Adapter<StopScheduleAdapter.StopLineHourViewHolder> {

    /**
     * Any row whose model is a header model gets the header type. Every other row is treated as an
     * hour row and cast to that model when bound.
     */
    private static final int VIEW_TYPE_HEADER = 100;
    private static final int VIEW_TYPE_HOUR = 200;

    private final Context context;
    private final ColorProvider colorProvider;
    private final DrawablePainter drawablePainter;
    private final AdapterFactory adapterFactory;
    /**
     * Stays null until updateData runs, so the list must be set before the RecyclerView asks for a
     * count.
     */
    private List<StopLineItemViewModel> stopLines;
    /**
     * Read only when an hour holder is created, so changing it affects holders built afterward,
     * not those already on screen.
     */
    private boolean hideRestrictionIcons;

    /**
     * Names of the variants marked selected in the last updateData call; hour rows are filtered
     * against this list.
     */
    private List<String> selectedVariantNames;

    public StopScheduleAdapter(final Context context, final AdapterFactory adapterFactory, final ColorProvider colorProvider,
                               final DrawablePainter drawablePainter) {
        this.context = context;
        this.adapterFactory = adapterFactory;
        this.colorProvider = colorProvider;
        this.drawablePainter = drawablePainter;
    }


    @Override
    public int getItemCount() {
        return stopLines.size();
    }

    @Override
    public int getItemViewType(final int position) {
        if (stopLines.get(position) instanceof StopLineHourHeaderItemViewModel) {
            return VIEW_TYPE_HEADER;
        } else {
            return VIEW_TYPE_HOUR;
        }
    }

    @Override
    public StopLineHourViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final StopLineHourViewHolder holder, final int position) {
        bindItemViewHolder(holder, position);
    }

    public void bindItemViewHolder(final StopLineHourViewHolder holder, final int position) {
        final StopLineItemViewModel item = stopLines.get(position);
        holder.bind(item, position);
    }

    public void updateData(final List<StopLineItemViewModel> stopLines, final List<LineVariantViewModel> lineVariants) {
        this.stopLines = stopLines;
        // The selection is rebuilt from scratch each time. With no selected variant, every hour
        // row ends up hidden.
        this.selectedVariantNames = new ArrayList<>();
        for (LineVariantViewModel lineVariant : lineVariants) {
            if (lineVariant.isSelected()) {
                selectedVariantNames.add(lineVariant.getLineVariantName());
            }
        }
        // Redraws every row so that hour rows refilter against the new selection.
        notifyDataSetChanged();
    }

    public void setHideRestrictionIcons(boolean hideRestrictionIcons) {
        this.hideRestrictionIcons = hideRestrictionIcons;
    }

    public StopLineHourViewHolder createItemViewHolder(final ViewGroup parent, final int viewType) {
        StopLineHourViewHolder result;
        View itemView;

        if (viewType == VIEW_TYPE_HEADER) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.schedule_stop_header_item, parent, false);
            result = new StopScheduleHeaderViewHolder(itemView);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.schedule_stop_hour_list_item, parent, false);
            result = new StopScheduleHourViewHolder(itemView);
        }

        return result;
    }

    public abstract class StopLineHourViewHolder extends RecyclerView.ViewHolder {

        public StopLineHourViewHolder(final View itemView) {
            super(itemView);
            // Runs during the base constructor, so a subclass's bound fields are set before its
            // own constructor body uses them.
            ButterKnife.bind(this, itemView);
        }

        public abstract void bind(final StopLineItemViewModel stopLineViewModel, int position);
    }

    final class StopScheduleHeaderViewHolder extends StopLineHourViewHolder {

        @BindView(R.id.stop_schedule_day_period_type_name)
        TextView dayPeriodTypeName;
        @BindView(R.id.stop_schedule_day_period_header_icon)
        ImageView dayPeriodHeaderIcon;

        public StopScheduleHeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(final StopLineItemViewModel stopLineViewModel, int position) {
            final String daySectionType;
            // The cast holds because getItemViewType sends only header models to this holder.
            final StopLineHourHeaderItemViewModel stopLineHourHeaderItemViewModel =
                    (StopLineHourHeaderItemViewModel) stopLineViewModel;

            // The day period type supplies a string resource id, which is resolved here against
            // the adapter's context.
            daySectionType = context.getString(stopLineHourHeaderItemViewModel.getDayPeriodType().getDaySectionTitle());
            dayPeriodTypeName.setText(daySectionType);
            drawablePainter.tintDrawableWithColor(dayPeriodHeaderIcon.getDrawable(), R.color.generated__stop_schedule_adapter__day_period_header_icon__tint_color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    final class StopScheduleHourViewHolder extends StopLineHourViewHolder {

        /**
         * The whole row view, shown or hidden on each bind depending on whether any times survive
         * the filter.
         */
        private final View container;
        @BindView(R.id.schedule_item_hour_list)
        RecyclerView scheduleHourList;

        @BindView(R.id.schedule_hours_list_container)
        LinearLayout scheduleHourListContainer;

        @BindInt(R.integer.stop_schedule_hour_span_count)
        int hourSpanCount;

        private ScheduleStopHourAdapter hourAdapter;

        // constructor
        public StopScheduleHourViewHolder(final View itemView) {
            super(itemView);
            this.container = itemView;
            // Captures hideRestrictionIcons as it is at creation time.
            this.hourAdapter = adapterFactory.createScheduleStopHourAdapter(context, hideRestrictionIcons);
            this.scheduleHourList.setAdapter(hourAdapter);
            // hourSpanCount was already set by the base constructor's binding, so the grid gets
            // the configured column count.
            setupLayoutManager();
        }

        private void setupLayoutManager() {
            final GridLayoutManager layoutManager = new GridLayoutManager(context, hourSpanCount);
            scheduleHourList.setLayoutManager(layoutManager);
        }

        /**
         * Keeps the original order and any duplicates. A time is kept only if its variant name
         * appears among the selected names.
         */
        private List<StopLineHourViewModel> filterByVariant(final List<StopLineHourViewModel> originalHoursList) {
            List<StopLineHourViewModel> filteredList = new ArrayList<>();
            for (StopLineHourViewModel stopLineHourViewModel : originalHoursList) {
                if (selectedVariantNames.contains(stopLineHourViewModel.getVariantName())) {
                    filteredList.add(stopLineHourViewModel);
                }
            }
            return filteredList;
        }

        public void bind(final StopLineItemViewModel stopLineViewModel, int position) {
            List<StopLineHourViewModel> originalList = ((StopLineHourItemViewModel) stopLineViewModel).getStopLineHourViewModelList();
            List<StopLineHourViewModel> newList = filterByVariant(originalList);
            // The hidden row keeps its slot in the list, and the nested adapter keeps whatever
            // times it showed before.
            if(newList.isEmpty()) {
                container.setVisibility(View.GONE);
                return;
            }

            // Needed because holders are recycled: a holder hidden for an earlier row would
            // otherwise stay hidden.
            container.setVisibility(View.VISIBLE);
            hourAdapter.setStopHours(newList);

            // Parity comes from the position in the whole list, headers included. With a header at
            // 0 and hour rows at 1 and 2, row 1 gets the odd color and row 2 gets the even one.
            if (position % 2 == 0) {
                scheduleHourListContainer.setBackgroundColor(colorProvider.getColor(R.color.generated__stop_schedule_adapter__schedule_hour_list_container_even__background_color));
            } else {
                scheduleHourListContainer.setBackgroundColor(colorProvider.getColor(R.color.generated__stop_schedule_adapter__schedule_hour_list_container_odd__background_color));
            }
        }
    }
}
