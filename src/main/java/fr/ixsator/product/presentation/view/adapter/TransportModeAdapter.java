/*
 * Shows transport modes as icon tiles in a RecyclerView, marking the checked ones with an
 * indicator and an accessibility description. A boolean resource read in the constructor decides
 * whether icons are drawn with a background color. Each bind attaches a click listener built from
 * the entity, this adapter and the selection callback.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.listener.TransportModeClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.model.entity.TransportModeEntity;
import fr.ixsator.product.presentation.view.callback.TransportModeSelectedCallback;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;

import java.util.ArrayList;
import java.util.List;

public class TransportModeAdapter extends RecyclerView.Adapter<TransportModeAdapter.ViewHolder> {

    /**
     * Built with a null context. The constructor's null check keeps the resource lookup from
     * running, and with an empty list no bind ever needs the context or the drawable builder.
     */
    public static final TransportModeAdapter EMPTY = new TransportModeAdapter(null, new ArrayList<TransportModeEntity>(), null, null, null);

    /**
     * Holds a color resource id, not a resolved color, and is passed as is to the drawable
     * builder.
     */
    @ColorRes
    private final int defaultBackgroundColor;
    private final List<TransportModeEntity> entities;
    private final Context context;
    private final ClickListenerFactory clickListenerFactory;
    private final TransportModeSelectedCallback selectedCallback;
    private final TransportModeDrawableBuilder drawableBuilder;
    private final boolean showSpecialBackground;

    public TransportModeAdapter(final Context context,
                                final List<TransportModeEntity> transportModeEntities,
                                final ClickListenerFactory clickListenerFactory,
                                final TransportModeSelectedCallback selectedCallback,
                                final TransportModeDrawableBuilder drawableBuilder) {
        this.entities = transportModeEntities;
        this.context = context;
        this.clickListenerFactory = clickListenerFactory;
        this.selectedCallback = selectedCallback;
        this.drawableBuilder = drawableBuilder;
        // False whenever no context is given, so only a real context can turn on the special
        // background.
        this.showSpecialBackground = context != null &&
                context.getResources().getBoolean(R.bool.display_special_background_for_transport_modes_in_plan_trip_options);
        this.defaultBackgroundColor = R.color.generated__fragment_plan_trip_option__transport_mode_item__default_background_color;
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        bindItemViewHolder(holder, position);
    }

    public void bindItemViewHolder(final ViewHolder holder, final int position) {
        final TransportModeEntity entity = entities.get(position);

        // Both paths draw the mode's icon into the holder's icon and container. Only the special
        // path passes the default background color resource.
        if (showSpecialBackground) {
            drawableBuilder.applyModeIconWithBackgroundColor(
                    holder.icon,
                    holder.iconContainer,
                    entity.getTransportModeName(),
                    defaultBackgroundColor
            );
        } else {
            drawableBuilder.applyModeIcon(holder.icon, holder.iconContainer, entity.getTransportModeName());
        }

        // A new listener per bind keeps a recycled row pointed at its current entity. The adapter
        // itself is handed over as well.
        final TransportModeClickListener listener = clickListenerFactory.createTransportModeClickListener(entity, this, selectedCallback);
        holder.rootView.setOnClickListener(listener);

        // Both branches set the indicator and the description, so a recycled row never keeps the
        // previous row's checked look.
        if (entity.isChecked()) {
            holder.checkedIndicator.setVisibility(View.VISIBLE);
            // The state text is appended directly after the mode name, with no separator added
            // here.
            holder.icon.setContentDescription(entity.getTransportModeName() + context.getString(R.string.accessibility__tick_box_selected));
        } else {
            holder.checkedIndicator.setVisibility(View.GONE);
            holder.icon.setContentDescription(entity.getTransportModeName() + context.getString(R.string.accessibility__tick_box_not_selected));
        }
    }

    public ViewHolder createItemViewHolder(final ViewGroup parent, final int viewType) {
        final View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.transport_mode_item, parent, false);

        return new ViewHolder(rootView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Private, yet read directly by the enclosing adapter, which Java allows for members of
         * nested classes.
         */
        private ImageView icon;
        private LinearLayout checkedIndicator;
        private LinearLayout iconContainer;
        public View rootView;

        public ViewHolder(final View rootView) {
            super(rootView);
            this.rootView = rootView;

            // Each view is looked up once per holder by id.
            icon = (ImageView) rootView.findViewById(R.id.plan_trip_option_transport_mode_list_item);
            checkedIndicator = (LinearLayout) rootView.findViewById(R.id.plan_trip_option_transport_mode_checked_list_item);
            iconContainer = (LinearLayout) rootView.findViewById(R.id.plan_trip_option_transport_mode_list_icon_container);
        }
    }

}
