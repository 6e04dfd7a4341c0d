package fr.ixsator.product.presentation.view.activity;

import android.net.Uri;

import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;

/**
 * Page of a position someone shares during a followed trip: opened from the shared link (the
 * intent's data) or from a URL in Navigator.EXTRA_URL.
 */
public class PositionSharingWebViewActivity extends GenericWebViewActivity {

    @Override
    protected String pageUrl() {
        Uri link = getIntent().getData();
        return link != null ? link.toString() : getIntent().getStringExtra(Navigator.EXTRA_URL);
    }
}
