package fr.ixsator.product.presentation.infrastructure.clipboard;

import android.content.Context;

/**
 * The device's clipboard, handed to the trip details presenter, which calls none of its members
 * yet.
 */
public class ClipboardManagerWrapper {

    private final Context context;

    public ClipboardManagerWrapper(Context context) {
        this.context = context;
    }
}
