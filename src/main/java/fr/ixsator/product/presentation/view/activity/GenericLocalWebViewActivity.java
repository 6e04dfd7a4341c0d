package fr.ixsator.product.presentation.view.activity;

/**
 * In-app page shipped with the app (a file:///android_asset/ URL in Navigator.EXTRA_URL): its
 * links to the app's other pages stay in the view, the others open outside.
 */
public class GenericLocalWebViewActivity extends GenericWebViewActivity {

    private static final String LOCAL_PAGES = "file:///android_asset/";

    @Override
    protected String site(String url) {
        return LOCAL_PAGES;
    }
}
