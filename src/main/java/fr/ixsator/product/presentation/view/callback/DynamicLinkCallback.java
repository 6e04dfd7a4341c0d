/*
 * Receives the Uri of an incoming dynamic link so the host can handle it.
 */
package fr.ixsator.product.presentation.view.callback;

import android.net.Uri;

public interface DynamicLinkCallback {

    void onDynamicLinkReceived(Uri uri);
}
