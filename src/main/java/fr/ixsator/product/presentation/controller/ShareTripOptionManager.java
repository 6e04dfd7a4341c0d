package fr.ixsator.product.presentation.controller;

import android.view.View;
import android.widget.LinearLayout;

import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Shows the "share my position" button of a followed trip where the app offers position sharing.
 */
public class ShareTripOptionManager {

    private boolean shareTripEnabled;

    public void setupShareButton(LinearLayout shareButton) {
        shareTripEnabled = shareButton.getResources().getBoolean(R.bool.generated__share_my_position_enabled);
        shareButton.setVisibility(shareTripEnabled ? View.VISIBLE : View.GONE);
    }

    /** False until the button has been set up. */
    public boolean isShareTripEnabled() {
        return shareTripEnabled;
    }
}
