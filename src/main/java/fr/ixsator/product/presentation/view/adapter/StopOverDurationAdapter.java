/*
 * Shows a list of stop-over duration choices, one label per row, and marks the row whose item
 * reports itself selected. Tapping an unselected row passes its duration type to
 * ItemDurationCallback. The adapter never changes selection on its own, so the highlight only
 * moves after the caller updates the items and the rows are rebound.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.model.StopOverDurationItemViewModel;
import fr.ixsator.product.presentation.view.callback.ItemDurationCallback;

import java.util.List;

public class StopOverDurationAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied. getItemCount and bindItem read it directly, so a change
     * appears only once the rows are rebound.
     */
    private final List<StopOverDurationItemViewModel> items;
    private final ItemDurationCallback itemCallback;

    private final Context context;

    public StopOverDurationAdapter(Context context, List<StopOverDurationItemViewModel> items, ItemDurationCallback itemCallback) {
        this.items = items;
        this.itemCallback = itemCallback;
        this.context = context;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.stop_over_duration_item_container)
        public LinearLayout durationItemContainer;

        @BindView(R.id.stop_over_duration_item)
        public TextView durationItem;

        private StopOverDurationItemViewModel item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder is its own click listener, and item is read at click time, so a recycled
            // holder reports whichever item it was bound to last.
            itemView.setOnClickListener(this);
        }

        /**
         * Méthode permettant de sélectionner un item.
         */
        private void selectItem() {
            // Selected, activated and focus are set together, mirroring deselectItem, which clears
            // the same three.
            durationItemContainer.setSelected(true);
            durationItemContainer.setActivated(true);
            durationItemContainer.requestFocus();
        }

        /**
         * Méthode permettant de désélectionner un item.
         */
        private void deselectItem() {
            durationItemContainer.setSelected(false);
            durationItemContainer.setActivated(false);
            durationItemContainer.clearFocus();
        }

        public void bind(StopOverDurationItemViewModel item) {
            this.item = item;
            String txt = this.item.getStopOverDurationType().getLabel();
            durationItem.setText(txt);
            // The accessibility string is a format pattern filled with the same label text that is
            // displayed.
            durationItem.setContentDescription(String.format(context.getString(R.string.accessibility_stopover_duration_item), txt));
            if (this.item.isSelected()) {
                selectItem();
            } else {
                deselectItem();
            }
        }

        @Override
        public void onClick(View v) {
            // Tapping the row that is already selected does nothing, so the callback only hears
            // about real changes.
            if (!item.isSelected()) {
                itemCallback.onDurationSelected(item.getStopOverDurationType());
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    public void bindItem(ViewHolder holder, int i) {
        // Throws if i is out of range for items; RecyclerView only asks for positions below
        // getItemCount.
        StopOverDurationItemViewModel item = items.get(i);
        holder.bind(item);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stop_over_duration_item, parent, false);
        return new ViewHolder(view);
    }
}
