/*
 * Lists transit providers as checkboxes in a RecyclerView, one per entity, each showing the
 * provider's name and checked state. Every bind attaches a new click listener built from the
 * entity, its checkbox and the selection callback, so a recycled row never acts for a previous
 * entity.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.listener.TransitModeClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.model.entity.TransitProviderEntity;
import fr.ixsator.product.presentation.view.callback.TransitProviderSelectedCallback;

import java.util.ArrayList;
import java.util.List;

public class TransitProviderAdapter extends RecyclerView.Adapter<TransitProviderAdapter.ViewHolder> {

    /**
     * A shared instance with no items. Since its count is zero, binding never runs, and its null
     * listener factory and callback are never touched.
     */
    public static final TransitProviderAdapter EMPTY = new TransitProviderAdapter(
            new ArrayList<TransitProviderEntity>(),
            null,
            null
    );

    /**
     * Held by reference, not copied, so changes to the caller's list show up here once the view is
     * redrawn.
     */
    private final List<TransitProviderEntity> entities;
    private final ClickListenerFactory clickListenerFactory;
    private final TransitProviderSelectedCallback selectedCallback;

    private Context context;

    public TransitProviderAdapter(final List<TransitProviderEntity> transitProviderEntities, final ClickListenerFactory clickListenerFactory, final TransitProviderSelectedCallback selectedCallback) {
        entities = transitProviderEntities;
        this.clickListenerFactory = clickListenerFactory;
        this.selectedCallback = selectedCallback;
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
        final TransitProviderEntity entity = entities.get(position);
        // The factory receives the holder's checkbox, which ties the listener to the view this
        // entity is bound to at this moment.
        final TransitModeClickListener listener = clickListenerFactory.createTransitModeClickListener(entity, holder.checkBox, selectedCallback);

        holder.checkBox.setText(entity.transitProviderName);
        // The checkbox is set from the entity on every bind, so a recycled checkbox does not keep
        // the last row's state.
        holder.checkBox.setChecked(entity.isChecked());
        holder.checkBox.setOnClickListener(listener);
    }

    public ViewHolder createItemViewHolder(final ViewGroup parent, final int viewType) {
        context = parent.getContext();

        final View rootView = LayoutInflater.from(context).inflate(R.layout.plan_trip_transit_service_check_box, parent, false);

        return new ViewHolder(rootView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;

        public ViewHolder(final View rootView) {
            super(rootView);

            // Looked up once per holder and reused across binds.
            checkBox = (CheckBox) rootView.findViewById(R.id.plan_trip_option_transit_checkbox_service);
        }
    }

}
