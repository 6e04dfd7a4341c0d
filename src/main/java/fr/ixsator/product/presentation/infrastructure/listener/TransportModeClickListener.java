/*
 * On a click, toggles a transport mode entity's checked state, refreshes the whole adapter so the
 * rows are redrawn, and tells the callback that the mode selection changed.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import android.view.View;

import fr.ixsator.product.presentation.model.entity.TransportModeEntity;
import fr.ixsator.product.presentation.view.adapter.TransportModeAdapter;
import fr.ixsator.product.presentation.view.callback.TransportModeSelectedCallback;

public class TransportModeClickListener implements View.OnClickListener {

    private final TransportModeEntity entity;
    private final TransportModeAdapter adapter;
    private final TransportModeSelectedCallback callback;

    public TransportModeClickListener(TransportModeEntity entity,
                                      TransportModeAdapter adapter,
                                      TransportModeSelectedCallback callback) {
        this.entity = entity;
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        entity.setChecked(!entity.isChecked());
        // notifyDataSetChanged rebinds every row, not only the clicked one.
        adapter.notifyDataSetChanged();

        // Called after the flip, so the callback reads the new checked state.
        callback.onTransportModeSelected();

        // Clearing focus and then requesting it again puts focus back on the clicked view after
        // the rebind.
        v.clearFocus();
        v.requestFocus();
    }
}
