package fr.ixsator.product.presentation.view.callback;

import android.net.Uri;

public interface DynamicLinkCallback {

    void onDynamicLink(Uri uri);
}
