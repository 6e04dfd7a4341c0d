/*
 * Creates and reads Firebase Dynamic Links for the host activity. createShareLink wraps a URI in a
 * link whose domain prefix is the server base URL string resource followed by "links".
 * retrieveDynamicLink reads any pending link from the activity's launch intent asynchronously and
 * passes it to the callback, logging any failure.
 */
package fr.ixsator.product.presentation.controller;

import fr.ixsator.android_v2.oisemobilite.R;
import android.app.Activity;
import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import fr.ixsator.product.data.log.LoggerFactory;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.presentation.view.callback.DynamicLinkCallback;

import javax.inject.Inject;

public class DynamicLinkManager {
    private static final String logTag = "MTX" + DynamicLinkManager.class.getSimpleName();

    private LoggerWrapper logger;
    private final Activity activity;

    @Inject
    public DynamicLinkManager(Activity activity) {
        this.activity = activity;
        this.logger = new LoggerFactory(false).createLogger();
    }

    private void logError(Exception e) {
        logger.error(logTag, "Error while getting DynamicLink", e);
    }

    public Uri createShareLink(Uri link){
        return FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setDomainUriPrefix(activity.getString(R.string.server_base_url) + "links")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setLink(link)
                .buildDynamicLink()
                .getUri();
    }

    public void retrieveDynamicLink(final DynamicLinkCallback callback){
        // The callback runs only on success with a non-null link; if no link is pending or the
        // lookup fails, it is not called, and failures are logged through logError.
        FirebaseDynamicLinks.getInstance().getDynamicLink(activity.getIntent()).addOnSuccessListener(new OnSuccessListener<PendingDynamicLinkData>() {
            // Forwards the received link, if any, to the callback
            @Override
            public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                if (pendingDynamicLinkData != null) {
                    Uri deepLink = pendingDynamicLinkData.getLink();
                    callback.onDynamicLinkReceived(deepLink);
                }
            }
        }).addOnFailureListener(e -> this.logError(e));
    }
}
