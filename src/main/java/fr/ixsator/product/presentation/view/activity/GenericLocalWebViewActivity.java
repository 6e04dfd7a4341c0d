package fr.ixsator.product.presentation.view.activity;

/**
 * In-app page shipped with the app (a file:///android_asset/ URL in Navigator.EXTRA_URL): every
 * link it holds opens inside the same view.
 */
public class GenericLocalWebViewActivity extends GenericWebViewActivity {

    @Override
    public void onInternalUrlOpened(String url) {
        super.onInternalUrlOpened(url);
    }
}
