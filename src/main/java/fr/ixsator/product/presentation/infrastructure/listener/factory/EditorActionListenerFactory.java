package fr.ixsator.product.presentation.infrastructure.listener.factory;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import fr.ixsator.product.presentation.view.activity.SignInActivity;

public class EditorActionListenerFactory {

    /** The keyboard's done key confirms the form, as the confirm button does. */
    public TextView.OnEditorActionListener createEditorActionListener(final SignInActivity activity) {
        return (view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                activity.onConfirmClicked();
                return true;
            }
            return false;
        };
    }
}
