/*
 * Builds the sign-in field's editor action listener: the soft keyboard's done action confirms the
 * form through the callback, and every other action is left alone.
 */
package fr.ixsator.product.presentation.infrastructure.listener.factory;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import fr.ixsator.product.presentation.view.callback.SignInFormClickCallback;

public class EditorActionListenerFactory {

    /** The keyboard's done key submits the form, as its confirm button does. */
    public TextView.OnEditorActionListener createEditorActionListener(final SignInFormClickCallback callback) {
        return (view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                callback.onFormConfirmClicked();
                return true;
            }
            // Returning false lets the text view apply its default handling for next, search and
            // other actions.
            return false;
        };
    }
}
