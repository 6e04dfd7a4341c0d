/*
 * Shows one row per MapFilterItemType value in a RecyclerView and lets the user toggle each row as
 * a map filter. The adapter copies the initial selection into its own list. When bound, each
 * holder sets its row's selected state from that list. On click it flips that state, updates the
 * list and reports the whole list to the callback. The filter-option row is never toggled;
 * clicking it only calls the callback's filter-option method.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.view.adapter.type.MapFilterItemType;
import fr.ixsator.product.presentation.view.callback.MapFilterCallBack;

import java.util.ArrayList;
import java.util.List;

public class MapFilterTransportModeAdapter extends RecyclerView.Adapter {

    private final DrawablePainter painter;
    private final MapFilterCallBack callback;
    private final MapFilterItemType[] filterItemTypes;
    /**
     * The adapter owns this copy of the selection, but the callback receives this same list
     * object, so the receiver sees later toggles unless it copies the list.
     */
    private List<MapFilterItemType> selectedFilterItems;

    public MapFilterTransportModeAdapter(MapFilterCallBack callback,
                                         DrawablePainter painter,
                                         List<MapFilterItemType> selectedFilterItems) {
        this.callback = callback;
        this.painter = painter;
        this.selectedFilterItems = new ArrayList<>();
        this.selectedFilterItems.addAll(selectedFilterItems);
        // Rows follow the enum's declaration order, one per value, including FILTER_OPTION.
        this.filterItemTypes = MapFilterItemType.values();
    }

    @Override
    public int getItemCount() {
        return filterItemTypes.length;
    }

    public FilterItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new FilterItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.transport_mode_filter_panel_item, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public void bindItem(FilterItemViewHolder holder, int position) {
        holder.bind(filterItemTypes[position]);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder is a FilterItemViewHolder, since onCreateViewHolder ignores viewType.
        bindItem((FilterItemViewHolder) holder, position);
    }

    final class FilterItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.transport_mode_filter_item_container)
        View container;
        @BindView(R.id.transport_mode_filter_item_description)
        TextView transportModeDescription;
        @BindView(R.id.transport_mode_filter_item_icon)
        ImageView transportModeIcon;
        private MapFilterItemType itemType;

        private FilterItemViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated views before any bind call uses them; the holder itself acts as
            // the row's click listener.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        public void bind(MapFilterItemType mapFilterItemType) {
            this.itemType = mapFilterItemType;
            transportModeDescription.setText(mapFilterItemType.getTitleResId());
            transportModeIcon.setImageResource(mapFilterItemType.getIconResId());
            // tint vector assets to font color
            painter.tintDrawableWithColor(transportModeIcon.getDrawable(),
                    R.color.generated__transport_mode_filter_item_text_color,
                    PorterDuff.Mode.SRC_ATOP);
            // Selection comes from list membership, not from the holder, so a recycled holder
            // shows the right state for its new item.
            container.setSelected(selectedFilterItems.contains(mapFilterItemType));
        }

        @Override
        public void onClick(View view) {
            if (itemType == MapFilterItemType.FILTER_OPTION) {
                callback.onFilterOptionClicked();
            } else {

                // The container's selected flag drives the toggle, so the flag and the list must
                // agree; bind keeps them in step.
                if (container.isSelected()) {
                    container.setSelected(false);
                    selectedFilterItems.remove(itemType);
                } else {
                    container.setSelected(true);
                    selectedFilterItems.add(itemType);

                    // The plane callback fires only when the plane row becomes selected, and it
                    // runs before the general change callback.
                    if (itemType == MapFilterItemType.PLANE) {
                        callback.onPlaneSelected();
                    }
                }

                callback.onFilterItemsChanged(selectedFilterItems);
            }
        }
    }
}
