package fr.ixsator.product.presentation.infrastructure.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Copies a text to the device's clipboard.
 */
public class ClipboardManagerWrapper {

    private final Context context;

    public ClipboardManagerWrapper(Context context) {
        this.context = context;
    }

    public void copy(String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        }
    }
}
