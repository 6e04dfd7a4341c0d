/*
 * On a click, toggles a transit provider's checked state, copies the new state onto its CheckBox
 * and notifies the callback.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import android.view.View;
import android.widget.CheckBox;

import fr.ixsator.product.presentation.model.entity.TransitProviderEntity;
import fr.ixsator.product.presentation.view.callback.TransitProviderSelectedCallback;

public class TransitModeClickListener implements View.OnClickListener {

    private final TransitProviderEntity provider;
    private final CheckBox checkBox;
    private final TransitProviderSelectedCallback callback;

    public TransitModeClickListener(TransitProviderEntity provider,
                                    CheckBox checkBox,
                                    TransitProviderSelectedCallback callback) {
        this.provider = provider;
        this.checkBox = checkBox;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // The entity is flipped first and the CheckBox is then set from it, so after each click
        // the box matches the model.
        provider.setChecked(!provider.isChecked());
        checkBox.setChecked(provider.isChecked());

        // Called only after both updates, so the callback sees the new state.
        callback.onSelectionChanged();
    }
}
