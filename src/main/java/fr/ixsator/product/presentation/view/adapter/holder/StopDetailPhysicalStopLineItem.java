/*
 * A FlexibleAdapter item for one line at a physical stop, placed in the section of a
 * StopDetailPhysicalStopHeaderItem. The item owns its PhysicalStopLineViewModel and hands it to
 * its inner, non-static ViewHolder on every bind. That holder uses the outer item's context,
 * drawable builder and navigator. The holder keeps the model so that a tap can open the line
 * details for the model's line id and direction. Item equality, which the adapter uses to compare
 * items, rests only on the view model.
 */
package fr.ixsator.product.presentation.view.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.controller.ViewColorController;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.model.PhysicalStopLineViewModel;
import fr.ixsator.product.presentation.model.PhysicalStopViewModel;
import fr.ixsator.product.presentation.model.entity.NextPassingTimeEntity;
import fr.ixsator.product.presentation.view.callback.StopDetailOnScrollItemCallback;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;

/**
 * A line that serves a physical stop (row under the stop's header): its number in its colours,
 * its direction and next passing times. The row opens the line's details in that direction.
 */
public class StopDetailPhysicalStopLineItem extends AbstractSectionableItem<StopDetailPhysicalStopLineItem.ViewHolder, StopDetailPhysicalStopHeaderItem> {

    private final Context context;
    private final PhysicalStopLineViewModel viewModel;
    private final TransportModeDrawableBuilder drawableBuilder;
    private final StopDetailOnScrollItemCallback callback;
    private final Navigator navigator;
    private final ViewColorController colorController;

    public StopDetailPhysicalStopLineItem(Context context, StopDetailPhysicalStopHeaderItem header, PhysicalStopLineViewModel viewModel,
                                          TransportModeDrawableBuilder drawableBuilder, StopDetailOnScrollItemCallback callback,
                                          Navigator navigator, ViewColorController colorController) {
        super(header);
        this.context = context;
        this.viewModel = viewModel;
        this.drawableBuilder = drawableBuilder;
        this.callback = callback;
        this.navigator = navigator;
        this.colorController = colorController;
    }

    /**
     * Items are equal when they have the same class and equal view models. Header, context and
     * helpers are ignored, so the same model under another header still counts as equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        return viewModel.equals(((StopDetailPhysicalStopLineItem) object).viewModel);
    }

    /**
     * Hashes only the view model, matching equals, so equal items share a hash.
     */
    @Override
    public int hashCode() {
        return viewModel.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.stop_detail_physical_stop_line;
    }

    @Override
    public ViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater layoutInflater, ViewGroup parent) {
        // Inflates without attaching to the parent, because RecyclerView attaches the row itself.
        // The adapter is passed on to the FlexibleViewHolder.
        return new ViewHolder(layoutInflater.inflate(getLayoutRes(), parent, false), adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        // Payloads are ignored, so every bind redraws the whole row from this item's model.
        holder.bind(viewModel);
    }

    /**
     * Row of one line at a physical stop.
     */
    public final class ViewHolder extends StopDetailViewHolder {

        /**
         * Assigned by the view binding class when the base constructor runs ButterKnife.bind.
         * These fields are non-private so that class can set them.
         */
        @BindView(R.id.stop_detail_physical_stop_line__number)
        TextView lineNumber;
        @BindView(R.id.stop_detail_physical_stop_line__direction)
        TextView direction;
        @BindView(R.id.stop_detail_physical_stop_line__times)
        TextView times;

        /**
         * Set by bind and null until the first bind. onClick checks it before navigating.
         */
        private PhysicalStopLineViewModel lineViewModel;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            // false means this row is not a sticky header.
            super(view, adapter, false);
        }

        public PhysicalStopLineViewModel getViewModel() {
            return lineViewModel;
        }

        @Override
        public void bind(PhysicalStopViewModel physicalStopViewModel) {
            // The cast requires a PhysicalStopLineViewModel; any other PhysicalStopViewModel
            // throws ClassCastException.
            lineViewModel = (PhysicalStopLineViewModel) physicalStopViewModel;
            lineNumber.setText(lineViewModel.getLineNumber());
            // The transport mode code is lower-cased first. A null line colour is passed as an
            // empty string, so the builder never receives null for it.
            drawableBuilder.applyModeBackground(lineNumber, lineViewModel.getTransportModeType().getCode().toLowerCase(),
                    lineViewModel.getLineColor() == null ? "" : lineViewModel.getLineColor(), false);
            direction.setText(lineViewModel.getDirectionName());
            // Each time is followed directly by its unit, and entries are separated by two spaces.
            // For example, 3 min then 12 min gives "3min  12min". An empty list leaves the text
            // empty.
            StringBuilder text = new StringBuilder();
            for (NextPassingTimeEntity passingTime : lineViewModel.getPassingTimeEntityList()) {
                if (text.length() > 0) {
                    text.append("  ");
                }
                text.append(passingTime.getArrivalTime()).append(passingTime.getArrivalTimeUnit());
            }
            times.setText(text);
        }

        @Override
        public void onClick(View view) {
            // Keeps FlexibleViewHolder's own click handling before navigating.
            super.onClick(view);
            // A tap before any bind has no model and does nothing.
            if (lineViewModel != null) {
                navigator.goToLineDetails(context, lineViewModel.getLineId(), lineViewModel.getDirection());
            }
        }
    }
}
