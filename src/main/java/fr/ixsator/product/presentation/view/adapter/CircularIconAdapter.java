/*
 * Shows a row of circular icons, one per Iconable. bindIcon chooses how to draw each icon by its
 * runtime class: accessibility types go through the CircularIconProvider with a label from a
 * string resource, and everything else is treated as a transport mode and drawn by
 * TransportModeDrawableBuilder from the mode label. All rows share one layout and one view type.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.view.controller.AccessibilityDrawableType;
import fr.ixsator.product.presentation.view.controller.TransportModeDrawableType;
import fr.ixsator.product.presentation.view.custom.CircularIconProvider;
import fr.ixsator.product.presentation.view.custom.Iconable;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;

import java.util.List;

public class CircularIconAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * Held as given and never replaced, so the caller's list decides the count and content.
     */
    private final List<Iconable> iconables;
    private final CircularIconProvider iconProvider;
    private final TransportModeDrawableBuilder drawableBuilder;

    public CircularIconAdapter(Context context, List<Iconable> iconables, CircularIconProvider iconProvider, TransportModeDrawableBuilder drawableBuilder) {
        this.context = context;
        this.iconables = iconables;
        this.iconProvider = iconProvider;
        this.drawableBuilder = drawableBuilder;
    }

    @Override
    public int getItemCount() {
        return iconables.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CircularIconAdapter.ViewHolder viewHolder = createIconViewHolder(parent, viewType);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecyclerView.ViewHolder viewHolder = holder;
        CircularIconAdapter.ViewHolder charRegimeViewHolder = (CircularIconAdapter.ViewHolder) viewHolder;
        bindIcon(charRegimeViewHolder, position);
    }

    public void bindIcon(CircularIconAdapter.ViewHolder viewHolder, int position) {
        Iconable iconable = iconables.get(position);
        // AccessibilityDrawableType items are passed to applySmallIcon with SRC_ATOP mode, and
        // their label resource becomes the content description.
        if (iconable instanceof AccessibilityDrawableType) {
            AccessibilityDrawableType accessibilityDrawableType = (AccessibilityDrawableType) iconable;
            iconProvider.applySmallIcon(viewHolder.icon, viewHolder.iconContainer, accessibilityDrawableType, PorterDuff.Mode.SRC_ATOP);
            viewHolder.icon.setContentDescription(context.getString(accessibilityDrawableType.getLabelRes()));
        } else {
            // Any Iconable that is not an AccessibilityDrawableType must be a
            // TransportModeDrawableType, or this cast throws ClassCastException.
            TransportModeDrawableType transportModeDrawableType = (TransportModeDrawableType) iconable;
            // The mode label is passed to the builder and reused as the spoken description, unlike
            // the accessibility branch, which reads a string resource.
            drawableBuilder.applyModeIcon(viewHolder.icon, viewHolder.iconContainer, transportModeDrawableType.getTransportModeType().getLabel());
            viewHolder.icon.setContentDescription(transportModeDrawableType.getTransportModeType().getLabel());
        }
    }

    public CircularIconAdapter.ViewHolder createIconViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context; every item uses this same layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stop_detail_physical_stop_header_amenities, parent, false);
        return new CircularIconAdapter.ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public LinearLayout iconContainer;

        /**
         * Looks both views up once per holder so bindIcon can reuse them when the holder is
         * recycled.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.physical_stop_detail_circular_icon);
            iconContainer = itemView.findViewById(R.id.physical_stop_detail_circular_icon_container);
        }

    }
}
