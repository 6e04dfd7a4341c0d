/*
 * Builds, on each call, a new listener for a screen's views, dialogs, maps, pagers and lists.
 * Three collaborators are shared by the listeners it makes: the navigator for listeners that open
 * other screens, the share intent factory for sharing, and the analytics tracker for trip sharing.
 * Most methods either wrap a callback or presenter in a small listener class or return a lambda
 * that captures the arguments and, where needed, this factory's fields. Captured values are fixed
 * at creation and used only when the event fires. No method keeps state between calls, so
 * listeners can be made in any order.
 */
package fr.ixsator.product.presentation.infrastructure.listener.factory;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.github.amlcurran.showcaseview.OnShowcaseEventListener;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.google.android.material.navigation.NavigationView;

import fr.ixsator.product.domain.model.FaresWithServerMessage;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.presentation.controller.AccessibilityController;
import fr.ixsator.product.presentation.infrastructure.dialog.rating.RatingDialogCallback;
import fr.ixsator.product.presentation.infrastructure.dialog.rating.RatingDialogLevelType;
import fr.ixsator.product.presentation.infrastructure.listener.CancelLocationClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.CloseTripFollowClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.DisableRatingDialogClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.DismissClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.GoToLocationSettingsClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.KillAppInClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.LineDetailsMapInteractionListener;
import fr.ixsator.product.presentation.infrastructure.listener.MainActivityLocationButtonClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.MainBottomViewPagerListener;
import fr.ixsator.product.presentation.infrastructure.listener.MainMapInteractionListener;
import fr.ixsator.product.presentation.infrastructure.listener.MapOverlayAnimationListener;
import fr.ixsator.product.presentation.infrastructure.listener.OnPanelCollapsedUpdateMap;
import fr.ixsator.product.presentation.infrastructure.listener.OpenFeedBackFormClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.OpenMarketClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.PlanTripClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.PlanTripOptionAndLoginDrawerListener;
import fr.ixsator.product.presentation.infrastructure.listener.PlanTripResultItemClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.PoiMapInteractionListener;
import fr.ixsator.product.presentation.infrastructure.listener.PullTripDetailsClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.RedirectToStoreClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.RequestPermissionClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.ScheduleButtonClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.ShareTripClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.StopDetailScrollListener;
import fr.ixsator.product.presentation.infrastructure.listener.StopDetailsMapInteractionListener;
import fr.ixsator.product.presentation.infrastructure.listener.StopScheduleScrollListener;
import fr.ixsator.product.presentation.infrastructure.listener.TransitModeClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.TransportModeClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.TripInfoStationButtonClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.UserAccountViewPagerListener;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionType;
import fr.ixsator.product.presentation.infrastructure.sharing.ShareOptionIntentFactory;
import fr.ixsator.product.presentation.infrastructure.tracking.AnalyticsTracker;
import fr.ixsator.product.presentation.infrastructure.tutorial.MainTutorialCallback;
import fr.ixsator.product.presentation.infrastructure.service.SharePositionService;
import fr.ixsator.product.presentation.model.DisruptionItemViewModel;
import fr.ixsator.product.presentation.model.TripPointDetailsViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.entity.TransitProviderEntity;
import fr.ixsator.product.presentation.model.entity.TransportModeEntity;
import fr.ixsator.product.presentation.presenter.MenuPresenter;
import fr.ixsator.product.presentation.presenter.TripDetailsPresenter;
import fr.ixsator.product.presentation.presenter.TripFollowPresenter;
import fr.ixsator.product.presentation.view.TripFollowView;
import fr.ixsator.product.presentation.view.activity.MainActivity;
import fr.ixsator.product.presentation.view.adapter.MapLineAdapter;
import fr.ixsator.product.presentation.view.adapter.TransportModeAdapter;
import fr.ixsator.product.presentation.view.adapter.TravelModeAdapter;
import fr.ixsator.product.presentation.view.adapter.VehicleOnMapAdapter;
import fr.ixsator.product.presentation.view.adapter.type.MapType;
import fr.ixsator.product.presentation.view.adapter.type.StationType;
import fr.ixsator.product.presentation.view.adapter.type.TravelModeOptionTypeAdapter;
import fr.ixsator.product.presentation.view.callback.BottomSheetCardCallback;
import fr.ixsator.product.presentation.view.callback.CanceledTripDialogCallback;
import fr.ixsator.product.presentation.view.callback.LaunchTutorialCallback;
import fr.ixsator.product.presentation.view.callback.MainBottomViewPagerCallback;
import fr.ixsator.product.presentation.view.callback.MainMapInteractionCallback;
import fr.ixsator.product.presentation.view.callback.MapInteractionCallback;
import fr.ixsator.product.presentation.view.callback.MapTypeChoiceCallBack;
import fr.ixsator.product.presentation.view.callback.ODScheduleButtonClickedCallback;
import fr.ixsator.product.presentation.view.callback.OnDrawerCallback;
import fr.ixsator.product.presentation.view.callback.OnMapLoadingCancelled;
import fr.ixsator.product.presentation.view.callback.OnMapLoadingCancelledCallback;
import fr.ixsator.product.presentation.view.callback.OnShareMyPositionSnackbarDismissedManuallyCallback;
import fr.ixsator.product.presentation.view.callback.OnTipDismissedManuallyCallback;
import fr.ixsator.product.presentation.view.callback.ParkAndRidesMessageClickedCallback;
import fr.ixsator.product.presentation.view.callback.PoiMapInteractionCallback;
import fr.ixsator.product.presentation.view.callback.ScheduleFragmentCallback;
import fr.ixsator.product.presentation.view.callback.SlidePanelCallback;
import fr.ixsator.product.presentation.view.callback.StopDetailOnScrollItemCallback;
import fr.ixsator.product.presentation.view.callback.TransitProviderSelectedCallback;
import fr.ixsator.product.presentation.view.callback.TransportModeSelectedCallback;
import fr.ixsator.product.presentation.view.callback.TravelModeSelectedCallback;
import fr.ixsator.product.presentation.view.callback.TriggerSearchCallback;
import fr.ixsator.product.presentation.view.callback.UserAccountViewPagerCallBack;
import fr.ixsator.product.presentation.view.custom.AutoDismissNotification;
import fr.ixsator.product.presentation.view.custom.CardViewPager;
import fr.ixsator.product.presentation.view.custom.behavior.bottomsheet.ViewPagerBottomSheetBehavior;
import fr.ixsator.product.presentation.view.type.DrawerLayoutType;

import java.util.Date;
import java.util.UUID;

/**
 * Builds the listeners that the screens hang on their views, dialogs, maps and pagers.
 */
public class ClickListenerFactory {

    /** Dismiss reason of an in-app notification closed with its close button. */
    private static final int DISMISSED_BY_CLOSE_BUTTON = 3;

    /**
     * Used by the navigation lambdas and passed into the station and trip result listeners;
     * createRedirectToStoreListener takes a navigator of its own instead.
     */
    private final Navigator navigator;
    /**
     * Builds the share intents for both the share-my-position listener and ShareTripClickListener.
     */
    private final ShareOptionIntentFactory shareOptionIntentFactory;
    /**
     * Only handed to ShareTripClickListener.
     */
    private final AnalyticsTracker analyticsTracker;

    /**
     * No argument is checked; a null collaborator only shows up when a listener that uses it is
     * built or fires.
     */
    public ClickListenerFactory(Navigator navigator, ShareOptionIntentFactory shareOptionIntentFactory, AnalyticsTracker analyticsTracker) {
        this.navigator = navigator;
        this.shareOptionIntentFactory = shareOptionIntentFactory;
        this.analyticsTracker = analyticsTracker;
    }

    // ---- dialogs

    public DismissClickListener createDismissClickListener() {
        // Stateless, yet a new instance is returned on each call.
        return new DismissClickListener();
    }

    public RedirectToStoreClickListener createRedirectToStoreListener(Activity activity, Navigator navigator, String storeUrl, String packageName) {
        // The navigator parameter is the one passed on; the factory's own navigator is not
        // involved.
        return new RedirectToStoreClickListener(activity, navigator, storeUrl, packageName);
    }

    public RequestPermissionClickListener createPermissionListener(Activity activity, PermissionType permissionType) {
        // RequestPermissionClickListener takes the permission type first and the activity second,
        // the reverse of this method's parameters.
        return new RequestPermissionClickListener(permissionType, activity);
    }

    public KillAppInClickListener createKillAppListener(Activity activity) {
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity.
        return new KillAppInClickListener(activity);
    }

    public GoToLocationSettingsClickListener createGoToLocationSettingsClickListener(Activity activity) {
        // Both location dialog listeners are built fresh; only the settings one needs the
        // activity, to start the settings screen from it.
        return new GoToLocationSettingsClickListener(activity);
    }

    public CancelLocationClickListener createCancelLocationClickListener() {
        return new CancelLocationClickListener();
    }

    public DialogInterface.OnClickListener createLaunchTutorialClickListener(final LaunchTutorialCallback callback) {
        // The clicked button is ignored, so any button this is set on confirms the tutorial.
        return (dialog, which) -> callback.onTutorialLaunchConfirmed();
    }

    /** The map types are listed in the order of {@link MapType#values()}. */
    public DialogInterface.OnClickListener createMapTypeChoiceClickListener(final MapTypeChoiceCallBack callback) {
        // which must be a row index: the chosen row picks the MapType at the same position, so row
        // 1 gives MapType.values()[1]. Button codes are negative and rows past the enum's size
        // fall outside the array, so the list shown must be built from MapType.values() in that
        // order.
        return (dialog, which) -> {
            // Dismissed before the callback, so the map type change happens with the chooser
            // already closing.
            dialog.dismiss();
            callback.onMapTypeSelected(MapType.values()[which]);
        };
    }

    /** Opens the notification settings of the app. */
    public DialogInterface.OnClickListener createNotificationSettingsClickListener(final Context context) {
        // EXTRA_APP_PACKAGE names this app so the system opens its own notification page; NEW_TASK
        // is added because context may be a non-Activity Context, from which starting an activity
        // without it throws.
        return (dialog, which) -> context.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public DialogInterface.OnClickListener createFollowTripClickListener(final TripDetailsPresenter presenter) {
        // Any button starts following the trip; which is not read.
        return (dialog, which) -> presenter.followTrip();
    }

    /**
     * Starts sharing the user's position for the trip followed (from shortly before its departure
     * until shortly after its arrival) and sends where and when the user arrives through the
     * system chooser.
     */
    public View.OnClickListener createShareMyPositionClickListener(final Date departureDate, final String arrivalName, final String arrivalCityName,
                                                                   final String arrivalTime, final String lang, final String tripNumber,
                                                                   final String cacheKey, final Date arrivalDate) {
        // Both dates and the arrival texts are captured now and used only when the view is
        // clicked.
        return v -> {
            // The context comes from the clicked view, so the listener holds no Context of its
            // own; its application context must be ProductApplication, or the cast below fails
            // with ClassCastException at click time.
            Context context = v.getContext();
            // The service reads both times with DateTimeManager, in the app's time zone.
            fr.ixsator.product.domain.infrastructure.date.DateTimeManager format =
                    ((fr.ixsator.product.presentation.ProductApplication) context.getApplicationContext()).getApplicationComponent().dateTimeManager();
            // The service starts before the chooser opens, so position sharing begins even if the
            // user then backs out of the chooser; the extra keys are plain strings that the
            // service side must read under the same names.
            context.startService(new Intent(context, SharePositionService.class)
                    .putExtra("EXTRA__SHARE_POSITION_DEPARTURE_TIME", format.formatTime(departureDate))
                    .putExtra("EXTRA__SHARE_POSITION_ARRIVAL_TIME", format.formatTime(arrivalDate)));
            // The share intent carries only the arrival name, city and time; wrapping it in a
            // chooser lets the user pick the target app on each share.
            context.startActivity(Intent.createChooser(shareOptionIntentFactory.createShareIntent(arrivalName, arrivalCityName, arrivalTime), ""));
        };
    }

    public PlanTripClickListener createPlanTripClickListener(TripFollowPresenter presenter) {
        // The presenter is held for as long as the dialog keeps this listener.
        return new PlanTripClickListener(presenter);
    }

    public CloseTripFollowClickListener createCloseTripFollowClickListener(CanceledTripDialogCallback callback) {
        // The callback is told only after the dialog has been dismissed.
        return new CloseTripFollowClickListener(callback);
    }

    // ---- rating dialog

    public DisableRatingDialogClickListener createDisableRatingClickListener(RatingDialogCallback callback) {
        // None of the three rating listeners dismisses the dialog; each only calls one method of
        // the callback.
        return new DisableRatingDialogClickListener(callback);
    }

    public OpenMarketClickListener createOpenMarketClickListener(RatingDialogCallback callback) {
        return new OpenMarketClickListener(callback);
    }

    public OpenFeedBackFormClickListener createOpenFeedBackFormClickListener(RatingDialogCallback callback) {
        return new OpenFeedBackFormClickListener(callback);
    }

    public DialogInterface.OnClickListener createNextLevelClickListener(final RatingDialogCallback callback, final RatingDialogLevelType levelType) {
        // The level type is captured now: a listener made with POSITIVE always asks for the
        // POSITIVE level, whichever button carries it.
        return (dialog, which) -> callback.showNextLevel(levelType);
    }

    // ---- snackbar and notification actions

    public View.OnClickListener createUserAccountClickListener(final Activity activity) {
        // Each of these navigation listeners keeps the activity for as long as the view holds the
        // listener and opens the target screen through the shared navigator.
        return v -> navigator.navigateToAccount(activity);
    }

    /** Action of the "account deleted" and "password modified" messages: sign in again. */
    public View.OnClickListener createAccountActionClickListener(final Activity activity) {
        return v -> navigator.navigateToSignIn(activity);
    }

    public View.OnClickListener createFavoriteListener(final Activity activity) {
        return v -> navigator.navigateToFavorites(activity);
    }

    public View.OnClickListener createSavedTripClickListener(final Activity activity) {
        return v -> navigator.navigateToMyTrips(activity);
    }

    /** Opens the network settings. */
    public View.OnClickListener createSettingsClickListener(final Context context) {
        // NEW_TASK for the same reason as the notification settings listener: context may not be
        // an Activity.
        return v -> context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public PullTripDetailsClickListener createPullTripDetailsClickListener(final TripDetailsPresenter presenter, final ServerTripId serverTripId, final UUID watchdogId, final UUID scheduledWatchdogId) {
        // The Runnable defers the call, so the ids given here are the ones sent on every click,
        // nulls included.
        return new PullTripDetailsClickListener(() -> presenter.pullTripDetails(serverTripId, watchdogId, scheduledWatchdogId));
    }

    public PullTripDetailsClickListener createPullTripDetailsClickListener(final TripFollowPresenter presenter, final ServerTripId serverTripId, final UUID watchdogId, final UUID scheduledWatchdogId) {
        // Same as above for the trip follow presenter; the overload is chosen from the presenter's
        // declared type.
        return new PullTripDetailsClickListener(() -> presenter.pullTripDetails(serverTripId, watchdogId, scheduledWatchdogId));
    }

    public View.OnClickListener createTipClickListener(final OnTipDismissedManuallyCallback callback, final boolean chooseToNotShowAnymore) {
        // The choice not to show the tip again is fixed when the listener is made, not read from
        // the view on click.
        return v -> callback.onTipDismissedManually(chooseToNotShowAnymore);
    }

    /** Closing the legend with its close button is a manual dismissal. */
    public AutoDismissNotification.Callback createLegendClickListener(final OnTipDismissedManuallyCallback callback, final boolean chooseToNotShowAnymore) {
        return new AutoDismissNotification.Callback() {
            @Override
            public void onDismissed(AutoDismissNotification notification, int event) {
                // Only an event equal to DISMISSED_BY_CLOSE_BUTTON counts as manual; any other
                // dismissal event is ignored.
                if (event == DISMISSED_BY_CLOSE_BUTTON) {
                    callback.onTipDismissedManually(chooseToNotShowAnymore);
                }
            }
        };
    }

    public OnMapLoadingCancelled createMapLoadingCancelledListener(OnMapLoadingCancelledCallback callback) {
        // Wraps the callback in OnMapLoadingCancelled unchanged.
        return new OnMapLoadingCancelled(callback);
    }

    // ---- tutorial and showcases

    public View.OnClickListener createClickListener(final MainTutorialCallback callback) {
        // Every click moves the tutorial one step, whichever view it is set on.
        return v -> callback.next();
    }

    public OnShowcaseEventListener createShowcaseEventListener(MainTutorialCallback callback) {
        // Returns the library's shared NONE listener; no new object is made for the tutorial
        // callback.
        return OnShowcaseEventListener.NONE;
    }

    public OnShowcaseEventListener createShowcaseEventListener(final OnShareMyPositionSnackbarDismissedManuallyCallback callback) {
        return new OnShowcaseEventListener() {
            @Override
            public void onShowcaseViewHide(ShowcaseView showcaseView) {
                // Only the hide event is forwarded; the did-hide and show events below do nothing.
                callback.onShareMyPositionSnackbarDismissedManually();
            }

            @Override
            public void onShowcaseViewDidHide(ShowcaseView showcaseView) {
            }

            @Override
            public void onShowcaseViewShow(ShowcaseView showcaseView) {
            }
        };
    }

    // ---- maps

    public MainMapInteractionListener createMainMapInteractionListener(MainMapInteractionCallback callback) {
        return new MainMapInteractionListener(callback);
    }

    public MainActivityLocationButtonClickListener createLocationButtonClickListener(MainActivity activity) {
        // The listener holds the MainActivity itself and calls its onLocationRequested.
        return new MainActivityLocationButtonClickListener(activity);
    }

    public MapOverlayAnimationListener createMapOverlayAnimationListener(TriggerSearchCallback callback, boolean shouldTriggerSearch) {
        // One listener per camera move: shouldTriggerSearch is fixed here, so a move that should
        // trigger a search and one that should not need separate listeners.
        return new MapOverlayAnimationListener(callback, shouldTriggerSearch);
    }

    public PoiMapInteractionListener createPoiMapInteractionListener(PoiMapInteractionCallback callback) {
        // The point-of-interest and stop-details map listeners take only their callback.
        return new PoiMapInteractionListener(callback);
    }

    public StopDetailsMapInteractionListener createStopDetailsMapInteractionListener(MapInteractionCallback callback) {
        return new StopDetailsMapInteractionListener(callback);
    }

    public LineDetailsMapInteractionListener createMapInteractionListener(MapLineAdapter lineAdapter, VehicleOnMapAdapter vehicleAdapter, MapInteractionCallback callback) {
        // Unlike the other map factories, this one also hands the listener the line and vehicle
        // adapters along with the callback.
        return new LineDetailsMapInteractionListener(lineAdapter, vehicleAdapter, callback);
    }

    // ---- pagers, drawers, sheets and lists

    public MainBottomViewPagerListener createTabSelectedListener(MainBottomViewPagerCallback callback) {
        return new MainBottomViewPagerListener(callback);
    }

    public UserAccountViewPagerListener createUserAccountViewPagerListener(UserAccountViewPagerCallBack callback) {
        // Pager listeners forward to the callback given; one is needed per pager.
        return new UserAccountViewPagerListener(callback);
    }

    public PlanTripOptionAndLoginDrawerListener createDrawerListener(DrawerLayout drawerLayout, DrawerLayoutType drawerType, OnDrawerCallback callback,
                                                                     NavigationView navigationView, AccessibilityController accessibilityController) {
        // All five arguments are passed on unchanged and in the same order.
        return new PlanTripOptionAndLoginDrawerListener(drawerLayout, drawerType, callback, navigationView, accessibilityController);
    }

    public OnPanelCollapsedUpdateMap createOnPanelCollapsedUpdateMap(Toolbar toolbar, float anchorOffset, SlidePanelCallback callback) {
        // anchorOffset is passed through as given; this factory sets no default.
        return new OnPanelCollapsedUpdateMap(toolbar, anchorOffset, callback);
    }

    public BottomSheetCardCallback createBottomSheetCardCallback(CardViewPager viewPager, ViewPagerBottomSheetBehavior behavior, boolean locked, TripFollowView view) {
        // locked is passed unchanged along with the pager, its behaviour and the view.
        return new BottomSheetCardCallback(viewPager, behavior, locked, view);
    }

    public StopDetailScrollListener createStopDetailScrollListener(StopDetailOnScrollItemCallback callback) {
        // The two scroll listeners differ only in the callback type they forward to.
        return new StopDetailScrollListener(callback);
    }

    public StopScheduleScrollListener createStopScheduleScrollListener(ScheduleFragmentCallback callback) {
        return new StopScheduleScrollListener(callback);
    }

    /** Keeps the touches of a slider for the slider rather than for the scrolling view around it. */
    public View.OnTouchListener createTouchListener() {
        return (v, event) -> {
            // Asks every parent up the chain not to take this gesture, so a surrounding scroll
            // view does not steal a slider drag; the request is made on each event because a
            // parent clears it when a new gesture begins. The view must be attached, or
            // getParent() returns null.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // Returning false leaves the touch to the view's own handling, so the slider still
            // moves.
            return false;
        };
    }

    // ---- items

    public View.OnClickListener createHeaderClickListener(final MenuPresenter menuPresenter) {
        // Ignores the clicked view and only tells the menu presenter.
        return v -> menuPresenter.onHeaderClicked();
    }

    public TripInfoStationButtonClickListener createStationClickListener(Context context, TripPointViewModel station, StationType stationType, int position) {
        // Station listeners get the shared navigator plus the station, its type and its position,
        // all fixed at creation.
        return new TripInfoStationButtonClickListener(navigator, context, station, stationType, position);
    }

    public PlanTripResultItemClickListener createResultItemClickListener(Context context, UUID tripId, ServerTripId serverTripId, String serverMessage, FaresWithServerMessage fares) {
        // tripId, serverTripId, serverMessage and fares are fixed now and handed, with the
        // navigator, to the item listener.
        return new PlanTripResultItemClickListener(navigator, context, tripId, serverTripId, serverMessage, fares);
    }

    public ScheduleButtonClickListener createScheduleButtonClickListener(ODScheduleButtonClickedCallback callback, TripPointViewModel departure, TripPointViewModel arrival, Date date) {
        // Departure, arrival and date are fixed here and sent on each click.
        return new ScheduleButtonClickListener(callback, departure, arrival, date);
    }

    /** Opens the disruptions of a line on the given day. */
    public View.OnClickListener createDisruptionClickListener(final Context context, String lineName, final String lineId, String lineNumber, String lineColor, final Date date) {
        return v -> navigator.showLineDisruptions(context, Integer.parseInt(lineId), date);
    }

    public View.OnClickListener createDisruptionClickListener(final Context context, final DisruptionItemViewModel disruption) {
        // The getters run at click time, so the detail screen gets whatever the view model holds
        // when tapped, not when the listener was made.
        return v -> navigator.showDisruptionDetail(context, disruption.getAffectedLines(), disruption.getTitle(),
                disruption.getDisruptionStartDate(), disruption.getDisruptionEndDate(), disruption.getDescription(), disruption.getDisruptionType());
    }

    public View.OnClickListener createParkAndRidesMessageClickListener(final ParkAndRidesMessageClickedCallback callback, final TripPointDetailsViewModel parkAndRide) {
        // The park-and-ride is captured now and passed back unchanged on each click.
        return v -> callback.onParkAndRidesMessageClicked(parkAndRide);
    }

    public View.OnClickListener createTravelModeClickListener(final TravelModeSelectedCallback callback, final TravelModeAdapter adapter, final TravelModeOptionTypeAdapter travelMode) {
        return v -> {
            // The adapter marks the option first, so the list already shows the new choice when
            // the callback reacts.
            adapter.setSelectedOption(travelMode);
            callback.onTravelModeSelected(travelMode);
        };
    }

    public TransitModeClickListener createTransitModeClickListener(TransitProviderEntity provider, CheckBox checkBox, TransitProviderSelectedCallback callback) {
        // Provider, checkbox and callback are passed on unchanged.
        return new TransitModeClickListener(provider, checkBox, callback);
    }

    public TransportModeClickListener createTransportModeClickListener(TransportModeEntity entity, TransportModeAdapter adapter, TransportModeSelectedCallback callback) {
        return new TransportModeClickListener(entity, adapter, callback);
    }

    public ShareTripClickListener createShareTripClickListener(Context context, String arrivalName, String arrivalCityName, String arrivalTime) {
        // The only listener that receives the analytics tracker; the share intent factory and the
        // arrival texts go with it.
        return new ShareTripClickListener(shareOptionIntentFactory, arrivalName, arrivalCityName, arrivalTime, analyticsTracker, context);
    }
}
