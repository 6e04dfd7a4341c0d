/*
 * Passes each vertical scroll delta of a RecyclerView to ScheduleFragmentCallback.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import androidx.recyclerview.widget.RecyclerView;

import fr.ixsator.product.presentation.view.callback.ScheduleFragmentCallback;

public class StopScheduleScrollListener extends RecyclerView.OnScrollListener {

    private final ScheduleFragmentCallback callback;

    public StopScheduleScrollListener(ScheduleFragmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // dy is positive when the content moves toward later items and negative the other way. It
        // can be 0 when RecyclerView calls onScrolled after a layout.
        callback.onScheduleScrolled(dy);
    }
}
