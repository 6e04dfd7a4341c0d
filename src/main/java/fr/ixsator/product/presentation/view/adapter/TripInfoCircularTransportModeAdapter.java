/*
 * Shows a row of circular transport mode icons, one item for each entry of the given list, in list
 * order. Each item inflates trip_info_transport_mode_item, and ButterKnife fills the holder's icon
 * and container fields. Binding then hands both views and the mode's code to the shared
 * TransportModeDrawableBuilder, which applies the icon. The view type is ignored, so every item
 * uses the same layout.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;

import java.util.List;

public class TripInfoCircularTransportModeAdapter extends RecyclerView.Adapter {

    private final List<TransportModeType> transportModes;
    private final TransportModeDrawableBuilder drawableBuilder;

    public TripInfoCircularTransportModeAdapter(List<TransportModeType> transportModes,
                                                TransportModeDrawableBuilder drawableBuilder) {

        this.transportModes = transportModes;
        this.drawableBuilder = drawableBuilder;
    }


    @Override
    public int getItemCount() {
        return this.transportModes.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only creates this adapter's ViewHolder.
        this.bindHolder((ViewHolder) holder, position);
    }

    public void bindHolder(ViewHolder holder, int position) {
        TransportModeType transportMode = this.transportModes.get(position);
        holder.bindTransportMode(transportMode);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trip_info_transport_mode_item, parent, false);
        return new ViewHolder(view);
    }


    /**
     * An inner, non-static class, so bindTransportMode can reach the adapter's drawableBuilder.
     */
    final class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.trip_info_stop_detail_circular_icon)
        ImageView transportModeIcon;
        @BindView(R.id.trip_info_stop_detail_circular_icon_container)
        View container;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before bindTransportMode, which reads the two fields it fills.
            ButterKnife.bind(this, itemView);
        }

        public void bindTransportMode(TransportModeType transportMode) {
            drawableBuilder.applyModeIcon(this.transportModeIcon, this.container, transportMode.getCode());
        }

    }

}
