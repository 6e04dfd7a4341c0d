/*
 * Builds plain-text ACTION_SEND intents for sharing the app, a station, a stop, an arrival or a
 * position. For stations and stops, a deeplink is built from the injected web base URL plus a
 * formatted resource path, then turned into a share link by DynamicLinkManager. The position text
 * embeds its deeplink as built, and the app and arrival texts use only string resources and
 * arguments.
 */
package fr.ixsator.product.presentation.infrastructure.sharing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import fr.ixsator.android_v2.oisemobilite.BuildConfig;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.controller.DynamicLinkManager;
import fr.ixsator.product.presentation.view.adapter.type.StationType;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Factory creating the Intents which open the sharing options
 */
public class ShareOptionIntentFactory {

    private final Context context;
    private final DynamicLinkManager dynamicLinkManager;
    /**
     * Prefix for every deeplink built here; the resource strings supply the path and query after
     * it.
     */
    private final String applicationBaseWebUrl;

    @Inject
    public ShareOptionIntentFactory(final Context context, final DynamicLinkManager dynamicLinkManager, @Named("applicationWebBaseUrl") String applicationBaseWebUrl) {
        this.context = context;
        this.dynamicLinkManager = dynamicLinkManager;
        this.applicationBaseWebUrl = applicationBaseWebUrl;
    }

    /**
     * The share text links the store entry for this app by appending the application id to the
     * store URL resource.
     */
    public Intent createShareAppIntent() {
        final String websiteUrl = context.getString(R.string.website_url);
        final String playstoreUrl = context.getString(R.string.app_play_store_url);

        final Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        final String subject = context.getString(R.string.app_intent_share__subject);
        // An empty website URL selects the body template without a website, so the text never
        // holds an empty link. The website URL is passed to both templates as an extra format
        // argument.
        final String body = context.getString(websiteUrl.isEmpty() ? R.string.app_intent_share__body_no_website : R.string.app_intent_share__body,
            playstoreUrl + BuildConfig.APPLICATION_ID, websiteUrl);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, body);
        return sendIntent;
    }

    public Intent createStationShareIntent(final int physicalStopId, final int stationId, final StationType stationType, final String stationName) {
        final Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        String stationTypeName;
        final String lang = Locale.getDefault().getLanguage();
        int type;
        // Only AIRPORT is treated as an airport. Every other type, including null, is shared as a
        // train station with the train station code.
        if (stationType == StationType.AIRPORT) {
            stationTypeName = context.getResources().getString(R.string.station_schedules_share_airport_name);
            type = StationType.AIRPORT.getCode();
        } else {
            stationTypeName = context.getResources().getString(R.string.station_schedules_share_train_station_name);
            type = StationType.TRAINSTATION.getCode();
        }

        final String appName = context.getResources().getString(R.string.app_name);

        // Create the deepLink which target the app
        final String deeplinkFormat = applicationBaseWebUrl + context.getString(R.string.generated__share_station_details_deeplink, lang, physicalStopId, type, stationId);
        // Each & is replaced by its percent-encoded form before parsing, so it is carried as an
        // encoded character inside the URI rather than read as a query separator.
        final String url = deeplinkFormat.replace("&", "%26");
        final Uri dynamicLink = dynamicLinkManager.createShareLink(Uri.parse(url));

        // Setup body Message
        final String shareBody = this.context.getResources().getString(R.string.station_schedules_share_content_message, stationTypeName, stationName, appName,  Uri.decode(String.valueOf(dynamicLink)));
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        return sendIntent;

    }

    public Intent createStopShareIntent(final int logicalStopId, final int physicalStopId, final String stopName) {
        final Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        final String appName = context.getResources().getString(R.string.app_name);

        // Create the deepLink which target the app
        final String lang = Locale.getDefault().getLanguage();
        final String deeplinkFormat = applicationBaseWebUrl + context.getString(R.string.generated__share_stop_details_deeplink, lang, logicalStopId, physicalStopId);
        // Same & encoding as in the station link, applied before the stop deeplink becomes a share
        // link.
        final String url = deeplinkFormat.replace("&", "%26");
        final Uri dynamicLink = dynamicLinkManager.createShareLink(Uri.parse(url));

        // Setup body Message
        final String shareBody = context.getResources().getString(R.string.stop_detail_menu__share_content_message, stopName, appName, Uri.decode(String.valueOf(dynamicLink)));
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        return sendIntent;
    }

    /**
     * The arrival name, city and time are inserted as given, with no escaping and no wrapping.
     */
    public Intent createShareIntent(final String arrivalName, final String arrivalCityName, final String arrivalTime) {
        // Only string resources and the three arguments are used; no deeplink is attached.
        final Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.intent_share__subject));
        sendIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.intent_share__body, arrivalName, arrivalCityName, arrivalTime));
        return sendIntent;
    }

    /**
     * Unlike the station and stop links, coordinates, language and zoom are taken as
     * caller-formatted strings.
     */
    public Intent createPositionShareIntent(final String arrivalName, final String arrivalCityName, final String arrivalTime, final String latitude, final String longitude, final String lang, final String zoom) {
        final Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.intent_share__subject));

        // This deeplink is not encoded and does not go through DynamicLinkManager; the text embeds
        // it exactly as built.
        final String deeplinkPath = applicationBaseWebUrl + context.getString(R.string.generated__share_position_deeplink, latitude, longitude, lang, zoom);
        sendIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.my_position_intent_share__body, arrivalName, arrivalCityName, arrivalTime, deeplinkPath));
        return sendIntent;
    }
}
