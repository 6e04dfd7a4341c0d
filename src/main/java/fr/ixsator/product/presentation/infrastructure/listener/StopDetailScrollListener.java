/*
 * Tracks which physical stop is at the top of a stop-detail list as it scrolls, and calls
 * StopDetailOnScrollItemCallback when that stop changes. Header rows are cached by stop id when
 * they reach the first visible position, and line rows resolve to their stop id. The callback
 * receives the cached header model, so a stop is reported only after its header has been
 * first-visible at least once.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixsator.product.presentation.model.PhysicalStopHeaderViewModel;
import fr.ixsator.product.presentation.view.adapter.holder.StopDetailPhysicalStopHeaderItem;
import fr.ixsator.product.presentation.view.adapter.holder.StopDetailPhysicalStopLineItem;
import fr.ixsator.product.presentation.view.callback.StopDetailOnScrollItemCallback;

import java.util.HashMap;
import java.util.Map;

public class StopDetailScrollListener extends RecyclerView.OnScrollListener {

    private final StopDetailOnScrollItemCallback callback;

    /**
     * Filled only from header rows at the first visible position, and never cleared.
     */
    private final Map<Integer, PhysicalStopHeaderViewModel> headerModelsByStopId;

    /**
     * -1 means no stop has been reported yet.
     */
    private int selectedStopId;

    public StopDetailScrollListener(StopDetailOnScrollItemCallback callback) {
        this.callback = callback;
        selectedStopId = -1;
        headerModelsByStopId = new HashMap<>();
    }


    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Assumes a LinearLayoutManager; any other layout manager fails this cast with a
        // ClassCastException.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        int position = linearLayoutManager.findFirstVisibleItemPosition();

        // findFirstVisibleItemPosition returns -1 when nothing is visible, and then the scroll is
        // ignored.
        if (position > -1) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);

            // Rows of any other type keep the current stop id, so no change is reported for them.
            int currentStopId = selectedStopId;

            if (holder instanceof StopDetailPhysicalStopHeaderItem.HeaderViewHolder) {

                StopDetailPhysicalStopHeaderItem.HeaderViewHolder headerHolder = (StopDetailPhysicalStopHeaderItem.HeaderViewHolder) holder;
                PhysicalStopHeaderViewModel model = headerHolder.getViewModel();
                currentStopId = model.getPhysicalStopId();

                headerModelsByStopId.put(currentStopId, model);
            } else if (holder instanceof StopDetailPhysicalStopLineItem.ViewHolder) {
                currentStopId = ((StopDetailPhysicalStopLineItem.ViewHolder) holder).getViewModel().getPhysicalStopId();

            }

            // Example: scrolling from stop 12's header into its line rows keeps id 12, so nothing
            // is called. When stop 15's header reaches the top, it is cached and reported. A line
            // row of stop 20 whose header was never first-visible is skipped, because the map has
            // no entry for 20.
            if (currentStopId != selectedStopId && headerModelsByStopId.containsKey(currentStopId)) {
                selectedStopId = currentStopId;
                callback.onStopHeaderChanged(headerModelsByStopId.get(currentStopId));
            }
        }
    }
}
