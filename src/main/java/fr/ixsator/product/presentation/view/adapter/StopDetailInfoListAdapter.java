/*
 * Shows a stop's detail rows in a RecyclerView, choosing a header, disruption, amenities or
 * fallback row for each item. Each item's StopDetailInfoType code serves as the view type:
 * getItemViewType reports it, createStopDetailViewHolder turns it back into a type and inflates
 * the matching layout, and onBindViewHolder hands the item to the holder's bind. The holders are
 * inner, not static, classes, so the amenities holder can reach the adapter's context and painter.
 * Items arrive only through setItems, which replaces the list and redraws every row.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.model.StopDetailAmenityItemViewModel;
import fr.ixsator.product.presentation.model.StopDetailInfoHeaderItemViewModel;
import fr.ixsator.product.presentation.model.StopDetailInfoItemViewModel;
import fr.ixsator.product.presentation.view.adapter.holder.StopDetailDisruptionInfoViewHolder;
import fr.ixsator.product.presentation.view.adapter.holder.StopDetailInfoViewHolder;
import fr.ixsator.product.presentation.view.adapter.type.StopDetailInfoType;
import fr.ixsator.product.presentation.view.controller.AccessibilityDrawableType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class StopDetailInfoListAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final DrawablePainter drawablePainter;
    private final ClickListenerFactory clickListenerFactory;
    private final ColorProvider colorProvider;
    private final AdapterFactory adapterFactory;

    /**
     * Never null: it starts empty and is only refilled in place by setItems, never reassigned.
     */
    private List<StopDetailInfoItemViewModel> items;

    public StopDetailInfoListAdapter(Context context, DrawablePainter drawablePainter, ClickListenerFactory clickListenerFactory,
                              ColorProvider colorProvider, AdapterFactory adapterFactory) {
        this.context = context;
        this.drawablePainter = drawablePainter;
        this.clickListenerFactory = clickListenerFactory;
        this.colorProvider = colorProvider;
        this.adapterFactory = adapterFactory;

        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned code must round-trip through StopDetailInfoType.fromCode in
        // createStopDetailViewHolder, or the row falls through to the default holder.
        return items.get(position).getStopDetailInfoType().getCode();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createStopDetailViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder this adapter creates comes from
        // createStopDetailViewHolder, whose return type is StopDetailInfoViewHolder.
        bindViewHolder((StopDetailInfoViewHolder)holder, position);
    }

    public void bindViewHolder(StopDetailInfoViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public void setItems(Collection<StopDetailInfoItemViewModel> items) {
        // A null or empty collection is ignored, so the current rows stay on screen; otherwise the
        // old items are replaced wholesale and the full list is redrawn, with no per-item change
        // events.
        if (items != null && !items.isEmpty()) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public StopDetailInfoViewHolder createStopDetailViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Any type other than HEADER, DISRUPTION or AMENITIES reaches the default branch, which
        // shows a fixed layout and binds nothing.
        final StopDetailInfoType viewHolderType = StopDetailInfoType.fromCode(viewType);
        View view;
        switch (viewHolderType) {
            case HEADER:
                view = inflater.inflate(R.layout.stop_detail_info_header_item, parent, false);
                return new StopDetailInfoHeaderViewHolder(view);
            case DISRUPTION:
                view = inflater.inflate(R.layout.service_update_disruption_item, parent, false);
                // Only the disruption row needs the adapter, click and color factories, which are
                // passed through to that holder.
                return new StopDetailDisruptionInfoViewHolder(view, adapterFactory, clickListenerFactory, colorProvider);
            case AMENITIES:
                view = inflater.inflate(R.layout.stop_detail_info_amenities_item, parent, false);
                return new StopDetailInfoAmenitiesViewHolder(view);
            default:
                view = inflater.inflate(R.layout.stop_detail_default_info_item, parent, false);
                return new StopDetailDefaultInfoViewHolder(view);
        }
    }

    public class StopDetailInfoHeaderViewHolder extends StopDetailInfoViewHolder {

        @BindView(R.id.stop_detail_info_header_item__title)
        TextView headerTitle;

        public StopDetailInfoHeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(StopDetailInfoItemViewModel model) {
            // A model of another class leaves the title untouched, so a reused holder keeps the
            // text of its previous item.
            if (model instanceof StopDetailInfoHeaderItemViewModel) {
                final StopDetailInfoHeaderItemViewModel headerVm = (StopDetailInfoHeaderItemViewModel) model;
                headerTitle.setText(headerVm.getHeaderTitle());
            }
        }
    }

    /**
     * Shows one accessibility amenity as a small icon beside its label, both taken from the
     * model's AccessibilityDrawableType.
     */
    public class StopDetailInfoAmenitiesViewHolder extends StopDetailInfoViewHolder {

        @BindView(R.id.stop_detail_info_amenities_icon)
        ImageView amenityIcon;

        @BindView(R.id.stop_detail_info_amenities_text)
        TextView amenityText;

        public StopDetailInfoAmenitiesViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(StopDetailInfoItemViewModel model) {
            if (model instanceof StopDetailAmenityItemViewModel) {
                final StopDetailAmenityItemViewModel amenityVm = (StopDetailAmenityItemViewModel) model;
                final AccessibilityDrawableType accessibilityDrawableType = amenityVm.getAccessibilityDrawableType();
                // The label is a string resource id, so setText resolves it against the view's
                // resources.
                amenityText.setText(accessibilityDrawableType.getLabelRes());
                final int iconRes = accessibilityDrawableType.getSmallIconRes();
                final Drawable iconDrawable = ContextCompat.getDrawable(context, iconRes);

                // The icon is tinted black with SRC_ATOP, which recolors only the drawable's
                // opaque pixels and keeps its shape. The tint is applied before the drawable is
                // given to the ImageView.
                drawablePainter.tintDrawableWithColor(iconDrawable, R.color.black, PorterDuff.Mode.SRC_ATOP);

                amenityIcon.setImageDrawable(iconDrawable);
            }
        }
    }

    class StopDetailDefaultInfoViewHolder extends StopDetailInfoViewHolder {
        public StopDetailDefaultInfoViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Left empty on purpose: the default layout has nothing to fill from the model.
         */
        @Override
        public void bind(StopDetailInfoItemViewModel model) {}
    }

}
