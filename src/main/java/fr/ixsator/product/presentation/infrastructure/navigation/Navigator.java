/*
 * Turns each navigation request into an Intent and starts it. In-app screens are started by class
 * or by class name, and the home screen gets extras that tell it what to show. Outside apps are
 * used for web pages, the dialer, the store and system settings. Most calls end in start, which
 * adds FLAG_ACTIVITY_NEW_TASK for non-Activity contexts and logs, rather than throws, when no
 * activity matches. navigateToTripTimeSelector and openMarket start activities themselves to
 * handle that failure their own way, and navigateToFares only shows a dialog. Many public methods
 * are thin aliases of one another, and several finish the calling Activity after starting the next
 * screen.
 */
package fr.ixsator.product.presentation.infrastructure.navigation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.model.FaresWithServerMessage;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.domain.type.DisruptionType;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.presentation.view.controller.ItineraryPanelState;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.model.LineViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.TripTimeSelectorViewModel;
import fr.ixsator.product.presentation.presenter.DisruptionDetailsPresenter;
import fr.ixsator.product.presentation.view.activity.GeolocationProposalActivity;
import fr.ixsator.product.presentation.view.activity.TermsAndGPDRProposalActivity;
import fr.ixsator.product.presentation.view.activity.AroundMeActivity;
import fr.ixsator.product.presentation.view.activity.DisruptionDetailsActivity;
import fr.ixsator.product.presentation.view.activity.DownloadPlansActivity;
import fr.ixsator.product.presentation.view.activity.LineDetailsActivity;
import fr.ixsator.product.presentation.view.activity.MainActivity;
import fr.ixsator.product.presentation.view.activity.ODScheduleActivity;
import fr.ixsator.product.presentation.view.activity.PoiDetailActivity;
import fr.ixsator.product.presentation.view.activity.ServiceUpdateActivity;
import fr.ixsator.product.presentation.view.activity.SignInActivity;
import fr.ixsator.product.presentation.view.activity.StationSchedulesDetailsActivity;
import fr.ixsator.product.presentation.view.activity.StopDetailsActivity;
import fr.ixsator.product.presentation.view.activity.TripDetailsActivity;
import fr.ixsator.product.presentation.view.activity.TripFollowActivity;
import fr.ixsator.product.presentation.view.activity.UserAccountActivity;
import fr.ixsator.product.presentation.view.adapter.type.StationType;
import fr.ixsator.product.presentation.view.controller.PlanTripDateMessageType;
import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;
import fr.ixsator.product.presentation.view.controller.TripTimeSelectorViewUiState;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Starts the screen or the outside intent that each navigation call names. Screens that are not in
 * the build yet (plan trip result, stop schedules, line disruptions, web views, credits, privacy
 * settings) are started by their class name, as the manifest declares them.
 */
public class Navigator {

    private static final String TAG = "Navigator";
    /**
     * screen() joins this prefix with the short names below into a fully qualified class name. A
     * name with no declared class ends in ActivityNotFoundException, which start logs.
     */
    private static final String SCREENS = "fr.ixsator.product.presentation.view.activity.";
    private static final String PLAN_TRIP_RESULT = "PlanTripResultActivity";
    private static final String STOP_SCHEDULES = "StopSchedulesActivity";
    private static final String GENERIC_WEB_VIEW = "GenericWebViewActivity";
    private static final String CREDITS = "CreditsActivity";
    private static final String PRIVACY_SETTINGS = "PrivacySettingsActivity";
    private static final String LINE_DISRUPTIONS = "LineDisruptionsActivity";

    /**
     * The string values, not the field names, are what travel in the intent; for example,
     * EXTRA_ITINERARY is written as INTENT_ITINERARY_VIEW_MODEL_KEY.
     */
    public static final String EXTRA_URL = "EXTRA__URL";
    public static final String EXTRA_LINE_ID = "EXTRA__LINE_ID";
    public static final String EXTRA_ITINERARY = "INTENT_ITINERARY_VIEW_MODEL_KEY";
    public static final String EXTRA_TIME_SELECTOR = "INTENT_TRIP_TIME_SELECTOR_VIEW_MODEL_KEY";

    private final LoggerWrapper loggerWrapper;

    public Navigator(LoggerWrapper loggerWrapper) {
        this.loggerWrapper = loggerWrapper;
    }

    // ---- main screen

    public void navigateToHome(Activity activity) {
        // Leaves the caller running, unlike navigateToMain(Activity), which also finishes it.
        start(activity, homeIntent(activity));
    }

    public void navigateToMain(Activity activity) {
        start(activity, homeIntent(activity));
        // Finishing removes the caller from the back stack, so going back from the home screen
        // does not return to it.
        activity.finish();
    }

    public void navigateToTermsProposal(Activity activity) {
        start(activity, new Intent(activity, TermsAndGPDRProposalActivity.class));
        activity.finish();
    }

    public void navigateToGeolocationProposal(Activity activity) {
        start(activity, new Intent(activity, GeolocationProposalActivity.class));
        activity.finish();
    }

    public void navigateToMain(Activity activity, boolean fromLogin) {
        // The flag tells the home screen whether it was reached from sign-in: navigateToGuestMode
        // passes false and navigateToSignUpConfirmation passes true.
        start(activity, homeIntent(activity).putExtra("EXTRA__FROM_LOGIN", fromLogin));
        activity.finish();
    }

    public void navigateToFavorites(Context context) {
        // The extras ride on homeIntent, so when MainActivity is already running they reach that
        // existing instance as a new intent.
        start(context, homeIntent(context).putExtra("EXTRA__FAVOURITES_SHOWN_AFTER_MAP_INIT", true));
    }

    public void navigateToMyTrips(Context context) {
        start(context, homeIntent(context).putExtra("EXTRA__MY_TRIPS_SHOWN", true));
    }

    public void navigateToMainActivity(Context context) {
        start(context, homeIntent(context));
    }

    public void navigateToGuestMode(Activity activity) {
        navigateToMain(activity, false);
    }

    public void navigateToScreen(Activity activity, int screenId) {
        start(activity, homeIntent(activity));
    }

    public void navigateToTripPoint(Context context, TripPointViewModel tripPoint) {
        // Here EXTRA__TRIP_POINT carries a TripPointViewModel, while stopIntent puts an int stop
        // id under the same key.
        start(context, homeIntent(context).putExtra("EXTRA__TRIP_POINT", tripPoint));
    }

    public void navigateToTripPointWithCode(Context context, TripPointViewModel tripPoint, int searchTypeCode) {
        start(context, homeIntent(context).putExtra("EXTRA__TRIP_POINT", tripPoint)
                .putExtra("EXTRA__SEARCH_TYPE_ID", searchTypeCode));
    }

    /** Opens the search of the main screen for the given kind of point. */
    public void navigateToTripPoint(Context context, int searchTypeCode, PointType pointType) {
        // Only ARRIVAL opens the elsewhere-to-go search; every other result of fromCode opens the
        // schedules stop search.
        SearchTypeAdapter searchType = SearchTypeAdapter.fromCode(searchTypeCode);
        start(context, homeIntent(context).putExtra(searchType == SearchTypeAdapter.ARRIVAL
                ? "SEARCH_ELSEWHERE_TO_GO" : "EXTRA__DISPLAY_SCHEDULES_STOP_SEARCH", true));
    }

    /** Points of interest and addresses open their detail; other kinds open as stops. */
    public void navigateToTripPoint(Context context, TripPointViewModel tripPoint, PointType pointType) {
        openPointDetail(context, tripPoint, pointType);
    }

    public void navigateToSearch(Context context, TripPointViewModel tripPoint, int searchTypeCode) {
        navigateToTripPointWithCode(context, tripPoint, searchTypeCode);
        // Only an Activity caller is finished; with any other context the home screen opens and
        // nothing is closed.
        finish(context);
    }

    public void openSearch(Context context, TripPointViewModel tripPoint, int searchTypeCode) {
        // Alias of navigateToSearch, so it also finishes an Activity caller.
        navigateToSearch(context, tripPoint, searchTypeCode);
    }

    // ---- points, stops, stations, lines

    public void openPointDetail(Context context, TripPointViewModel tripPoint, PointType pointType) {
        // A null pointType fails both tests and opens as a stop. tripPoint must not be null in
        // either branch.
        if (pointType == PointType.POI || pointType == PointType.ADDRESS) {
            start(context, new Intent(context, PoiDetailActivity.class)
                    .putExtra("EXTRA__TRIP_POINT", tripPoint)
                    .putExtra("EXTRA__POI_ID", tripPoint.getId())
                    .putExtra("EXTRA__POINT_TYPE", pointType.getLevel()));
        } else {
            // The marker id, not getId(), names the stop, and the physical stop is passed as 0.
            openStopDetail(context, tripPoint.getMarkerId());
        }
    }

    public void openPointDetailById(Context context, int pointId, PointType pointType) {
        // Unlike openPointDetail, no EXTRA__TRIP_POINT is sent, only the id and the type's level.
        start(context, new Intent(context, PoiDetailActivity.class)
                .putExtra("EXTRA__POI_ID", pointId)
                .putExtra("EXTRA__POINT_TYPE", pointType.getLevel()));
    }

    public void openStopDetail(Context context, int stopId) {
        // Passes physical stop 0; navigateToStopDetails is the variant that sets it.
        start(context, stopIntent(context, stopId, 0));
    }

    public void navigateToStop(Context context, int stopId) {
        openStopDetail(context, stopId);
    }

    public void navigateToMarker(Context context, int markerId) {
        // The marker id is used directly as the stop id.
        openStopDetail(context, markerId);
    }

    public void navigateToStopDetails(Context context, int stopId, int physicalStopId) {
        start(context, stopIntent(context, stopId, physicalStopId));
    }

    public void navigateToStation(Context context, TripPointViewModel station, StationType stationType, int physicalStopId, int position) {
        // Sends the same extras as openStationSchedules, plus position under
        // EXTRA__STATION_DIRECTION.
        start(context, new Intent(context, StationSchedulesDetailsActivity.class)
                .putExtra("EXTRA__STATION_POINT", station)
                .putExtra("EXTRA__PHYSICAL_STOP", physicalStopId)
                .putExtra("EXTRA__STATION_DIRECTION", position));
    }

    public void openStation(Context context, TripPointViewModel station, StationType stationType, int physicalStopId) {
        openStationSchedules(context, station, stationType, physicalStopId);
    }

    public void openStationSchedules(Context context, TripPointViewModel station, StationType stationType, int physicalStopId) {
        start(context, new Intent(context, StationSchedulesDetailsActivity.class)
                .putExtra("EXTRA__STATION_POINT", station)
                .putExtra("EXTRA__PHYSICAL_STOP", physicalStopId));
    }

    public void goToLineDetails(Context context, int lineId, int direction) {
        // The direction goes under EXTRA__DIRECTION, next to the shared EXTRA_LINE_ID key.
        start(context, new Intent(context, LineDetailsActivity.class)
                .putExtra(EXTRA_LINE_ID, lineId)
                .putExtra("EXTRA__DIRECTION", direction));
    }

    public void openLineSchedules(Context context, int lineId) {
        // The screen is started by class name through screen(); a missing screen is logged by
        // start, not thrown.
        start(context, screen(context, STOP_SCHEDULES).putExtra(EXTRA_LINE_ID, lineId));
    }

    public void navigateToAroundMe(Activity activity) {
        start(activity, new Intent(activity, AroundMeActivity.class));
    }

    // ---- trips

    public void navigateToTripPlanning(Context context, TripPointViewModel from, TripPointViewModel to) {
        // Both dateless planning calls build a default itinerary and hand it to
        // navigateToItinerary.
        navigateToItinerary(context, itinerary(from, to));
    }

    public void navigateToTripPlanning(Context context, TripPointViewModel from, TripPointViewModel to, Date date) {
        // The dated overload goes through navigateToPlanTripWithDate, which also sends a time
        // selector.
        navigateToPlanTripWithDate(context, from, to, date);
    }

    public void navigateToPlanTrip(Context context, TripPointViewModel from, TripPointViewModel to) {
        navigateToItinerary(context, itinerary(from, to));
    }

    public void navigateToPlanTripWithDate(Context context, TripPointViewModel from, TripPointViewModel to, Date date) {
        // Sends the itinerary plus a leave-at time selector for the date. date must not be null,
        // because timeSelector reads its time.
        start(context, screen(context, PLAN_TRIP_RESULT)
                .putExtra(EXTRA_ITINERARY, itinerary(from, to))
                .putExtra(EXTRA_TIME_SELECTOR, timeSelector(context, date)));
    }

    public void navigateToItinerary(Context context, ItineraryViewModel itinerary) {
        // Only the itinerary is sent; no EXTRA_TIME_SELECTOR is put.
        start(context, screen(context, PLAN_TRIP_RESULT).putExtra(EXTRA_ITINERARY, itinerary));
    }

    public void openItinerarySearch(Context context, ItineraryViewModel itinerary) {
        navigateToItinerary(context, itinerary);
    }

    /** The plan trip screen answers the request code with the itinerary and the time it was left with. */
    public void navigateToTripTimeSelector(Activity activity, ItineraryViewModel itinerary, TripTimeSelectorViewModel timeSelector, int requestCode) {
        // Calls startActivityForResult directly rather than going through start, so
        // ActivityNotFoundException is caught here. The Activity caller needs no NEW_TASK flag.
        try {
            activity.startActivityForResult(screen(activity, PLAN_TRIP_RESULT)
                    .putExtra(EXTRA_ITINERARY, itinerary)
                    .putExtra(EXTRA_TIME_SELECTOR, timeSelector), requestCode);
        } catch (ActivityNotFoundException e) {
            loggerWrapper.error(TAG, "No screen for the trip time", e);
        }
    }

    public void openTripDetails(Context context, UUID tripId, ServerTripId serverTripId, FaresWithServerMessage fares) {
        // The cast picks the Serializable overload of putExtra, so fares must be Serializable at
        // run time; a null value passes through.
        start(context, new Intent(context, TripDetailsActivity.class)
                .putExtra(TripIntent.EXTRA_TRIP_ID, tripId)
                .putExtra(TripIntent.EXTRA_SERVER_TRIP_ID, serverTripId)
                .putExtra(TripIntent.EXTRA_FARES, (java.io.Serializable) fares));
    }

    /** The trip is followed under the cache key that its details were loaded with. */
    public void openTripFollow(Context context, UUID tripId, ServerTripId serverTripId, FaresWithServerMessage fares) {
        start(context, new Intent(context, TripFollowActivity.class)
                .putExtra(TripIntent.EXTRA_PLAN_REQUEST_CACHE_KEY, tripId)
                .putExtra(TripIntent.EXTRA_SERVER_TRIP_ID, serverTripId)
                .putExtra(TripIntent.EXTRA_FARES, (java.io.Serializable) fares));
    }

    public void navigateToScheduleRoute(Context context, TripPointViewModel origin, TripPointViewModel destination,
                                        int vehicleJourneyId, int departureLogicalId, int arrivalLogicalId, String departureDate) {
        // The keys are the receiving screen's own constants, so they stay in step with what that
        // screen reads.
        start(context, new Intent(context, TripDetailsActivity.class)
                .putExtra(TripDetailsActivity.departureTripPointExtra, origin)
                .putExtra(TripDetailsActivity.arrivalTripPointExtra, destination)
                .putExtra(TripDetailsActivity.vehicleJourneyIdExtra, vehicleJourneyId)
                .putExtra(TripDetailsActivity.departureLogicalIdExtra, departureLogicalId)
                .putExtra(TripDetailsActivity.arrivalLogicalIdExtra, arrivalLogicalId)
                .putExtra(TripDetailsActivity.departureDateExtra, departureDate));
    }

    public void openODSchedule(Context context, TripPointViewModel origin, TripPointViewModel destination, Date date) {
        Intent intent = new Intent(context, ODScheduleActivity.class)
                .putExtra(ODScheduleActivity.originTripPointKey, origin)
                .putExtra(ODScheduleActivity.destinationTripPointKey, destination);
        // The date is optional: null leaves departureTripDateKey out, otherwise the date is sent
        // as epoch milliseconds.
        if (date != null) {
            intent.putExtra(ODScheduleActivity.departureTripDateKey, date.getTime());
        }
        start(context, intent);
    }

    /** Fares have no screen of their own: their server message is shown. */
    public void navigateToFares(Context context, UUID userId, ServerTripId serverTripId, FaresWithServerMessage fares) {
        // With null fares or a null message, nothing is shown and nothing is started.
        if (fares != null && fares.getServerMessage() != null) {
            showServerMessage(context, fares.getServerMessage());
        }
    }

    public void showServerMessage(Context context, String message) {
        // A null listener on OK just dismisses the dialog. The context must be able to host a
        // window, such as an Activity.
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    // ---- disruptions

    public void showLineDisruptions(Context context, int lineId, Date date) {
        // date must not be null; it is sent as epoch milliseconds under EXTRA__DATE.
        start(context, screen(context, LINE_DISRUPTIONS).putExtra(EXTRA_LINE_ID, lineId).putExtra("EXTRA__DATE", date.getTime()));
    }

    public void openServiceUpdate(Activity activity) {
        start(activity, new Intent(activity, ServiceUpdateActivity.class));
    }

    public void showDisruptionDetail(Context context, List<LineViewModel> lines, String title, String startDate,
                                     String endDate, String description, DisruptionType type) {
        // putParcelableArrayListExtra needs an ArrayList, so the list is copied into one; a null
        // list stays null.
        start(context, new Intent(context, DisruptionDetailsActivity.class)
                .putParcelableArrayListExtra(DisruptionDetailsPresenter.EXTRA_DISRUPTION_LINES, lines == null ? null : new ArrayList<>(lines))
                .putExtra(DisruptionDetailsPresenter.EXTRA_DISRUPTION_TITLE, title)
                .putExtra(DisruptionDetailsPresenter.EXTRA_DISRUPTION_START, startDate)
                .putExtra(DisruptionDetailsPresenter.EXTRA_DISRUPTION_END, endDate)
                .putExtra(DisruptionDetailsPresenter.EXTRA_DISRUPTION_DESCRIPTION, description)
                .putExtra(DisruptionDetailsPresenter.EXTRA_DISRUPTION_TYPE, type));
    }

    // ---- account

    public void navigateToSignIn(Context context) {
        start(context, new Intent(context, SignInActivity.class));
    }

    public void navigateToAccount(Context context) {
        start(context, new Intent(context, UserAccountActivity.class));
    }

    public void navigateToSettings(Context context) {
        // Opens the same account screen as navigateToAccount, with a flag asking it to show
        // settings.
        start(context, new Intent(context, UserAccountActivity.class).putExtra("EXTRA__DISPLAY_SETTINGS", true));
    }

    /** After an account is created the user goes on signed in, to the main screen. */
    public void navigateToSignUpConfirmation(Activity activity) {
        navigateToMain(activity, true);
    }

    public void openPrivacySettings(Activity activity) {
        start(activity, screen(activity, PRIVACY_SETTINGS));
    }

    // ---- menu entries

    public void openPlans(Activity activity) {
        start(activity, new Intent(activity, DownloadPlansActivity.class));
    }

    public void openCredits(Activity activity) {
        start(activity, screen(activity, CREDITS));
    }

    public void openHelpPage(Context context, String url) {
        // Alias of openWebView, as is openMenuItemUrl.
        openWebView(context, url);
    }

    public void openMenuItemUrl(Context context, String url) {
        openWebView(context, url);
    }

    public void openWebView(Context context, String url) {
        // The URL goes as an extra to the in-app web view screen, not to a browser; openUrl is the
        // route to outside apps.
        start(context, screen(context, GENERIC_WEB_VIEW).putExtra(EXTRA_URL, url));
    }

    // ---- outside the app

    public void openUrl(Context context, String url) {
        // Uri.parse does not validate the text. If no app handles ACTION_VIEW for it, start logs
        // the failure.
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void navigateToUrl(Context context, String url) {
        openUrl(context, url);
    }

    public void navigateToWebsite(Context context, String url) {
        openUrl(context, url.startsWith("http") ? url : "http://" + url);
    }

    public void openExternalUrl(Context context, String url) {
        openUrl(context, url);
    }

    /** Starts the app that the given package names, or its store page when it is not installed. */
    public void openExternalApp(Activity activity, String packageOrUrl) {
        // Tries, in order: the package's launch intent, then a URL when the text contains ://,
        // then the store page for the text as a package name.
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(packageOrUrl);
        if (launch != null) {
            start(activity, launch);
        } else if (packageOrUrl.contains("://")) {
            openUrl(activity, packageOrUrl);
        } else {
            openMarket(activity, packageOrUrl);
        }
    }

    public void callPhone(Context context, String phoneNumber) {
        // ACTION_DIAL only fills the dialer with the number; the user still places the call, and
        // no call permission is needed.
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    public void openMarket(Context context, String packageName) {
        try {
            // Starts the intent directly rather than through start, so a missing store app is
            // caught here and falls back to the web page. newTask still adds
            // FLAG_ACTIVITY_NEW_TASK for non-Activity contexts.
            context.startActivity(newTask(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))));
        } catch (ActivityNotFoundException e) {
            // If no browser handles the web page either, start logs the failure.
            openUrl(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    public void openRating(Activity activity, String packageName) {
        openMarket(activity, packageName);
    }

    public void openStorePage(Activity activity, String packageName) {
        openMarket(activity, packageName);
    }

    public void openConnectionSettings(Activity activity) {
        start(activity, new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }

    // ---- helpers

    private static Intent homeIntent(Context context) {
        // CLEAR_TOP removes screens above an existing MainActivity, and SINGLE_TOP keeps that
        // instance, which receives the intent instead of being recreated. When no MainActivity is
        // running, a new one starts.
        return new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    private static Intent stopIntent(Context context, int stopId, int physicalStopId) {
        // The stop id goes under EXTRA__TRIP_POINT as an int, although the home and point detail
        // intents put a TripPointViewModel under the same key.
        return new Intent(context, StopDetailsActivity.class)
                .putExtra("EXTRA__TRIP_POINT", stopId)
                .putExtra("EXTRA__PHYSICAL_STOP", physicalStopId);
    }

    private static Intent screen(Context context, String simpleName) {
        // The class is named by a string, so the compiler does not check that it exists; for
        // example, CREDITS gives SCREENS plus "CreditsActivity".
        return new Intent().setClassName(context, SCREENS + simpleName);
    }

    private static ItineraryViewModel itinerary(TripPointViewModel from, TripPointViewModel to) {
        // Uses the DEPARTURE_AND_ARRIVAL panel state; the remaining arguments are null, false and
        // 0.
        return new ItineraryViewModel(from, to, null, ItineraryPanelState.DEPARTURE_AND_ARRIVAL, false, 0);
    }

    /** The plan is asked for at the date, written as the time selector writes it (DateTimeManager.formatDate). */
    private static TripTimeSelectorViewModel timeSelector(Context context, Date date) {
        // The application context must be a ProductApplication, or the cast throws
        // ClassCastException.
        String tripDate = ((fr.ixsator.product.presentation.ProductApplication) context.getApplicationContext())
                .getApplicationComponent().dateTimeManager().formatDate(date);
        // Builds a leave-at selector holding the formatted date and empty strings for its other
        // text, in the DEFAULT UI state. The date is given both as milliseconds and as the Date
        // itself.
        return new TripTimeSelectorViewModel(false, PlanTripDateMessageType.LEAVE, "", "", tripDate, "", "", "", "",
                TripTimeSelectorViewUiState.DEFAULT, date.getTime(), date);
    }

    private static Intent newTask(Context context, Intent intent) {
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK. An Activity keeps the new screen in its own task.
        return context instanceof Activity ? intent : intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private static void finish(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    private void start(Context context, Intent intent) {
        try {
            // ActivityNotFoundException is logged with the intent and swallowed, so callers never
            // see it; other exceptions still propagate.
            context.startActivity(newTask(context, intent));
        } catch (ActivityNotFoundException e) {
            loggerWrapper.error(TAG, "No activity for " + intent, e);
        }
    }
}
