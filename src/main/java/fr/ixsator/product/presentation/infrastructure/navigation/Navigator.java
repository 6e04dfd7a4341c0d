package fr.ixsator.product.presentation.infrastructure.navigation;

import android.app.Activity;
import android.content.Context;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.view.activity.LineDetailsActivity;
import fr.ixsator.product.presentation.view.activity.MainActivity;
import fr.ixsator.product.presentation.view.activity.PoiDetailActivity;
import fr.ixsator.product.presentation.view.activity.SignInActivity;
import fr.ixsator.product.presentation.view.activity.StopDetailsActivity;
import fr.ixsator.product.presentation.view.activity.TripFollowActivity;

public interface Navigator {

    void navigateToAccount(SignInActivity signInActivity);

    void navigateToAroundMe(MainActivity mainActivity);

    void navigateToGuestMode(SignInActivity signInActivity);

    void navigateToHome(MainActivity mainActivity);

    void navigateToHome(SignInActivity signInActivity);

    void navigateToItinerary(TripFollowActivity tripFollowActivity, ItineraryViewModel itineraryViewModel);

    void navigateToMain(SignInActivity signInActivity, boolean bValue);

    void navigateToMain(TripFollowActivity tripFollowActivity);

    void navigateToScreen(MainActivity mainActivity, int iValue);

    void navigateToSettings(MainActivity mainActivity);

    void navigateToSignIn(Context context);

    void navigateToSignUpConfirmation(SignInActivity signInActivity);

    void navigateToStop(PoiDetailActivity poiDetailActivity, int iValue);

    void navigateToStopDetails(LineDetailsActivity lineDetailsActivity, int iValue, int iValue2);

    void navigateToStopDetails(StopDetailsActivity stopDetailsActivity, int iValue, int iValue2);

    void navigateToTripPoint(MainActivity mainActivity, int iValue, PointType pointType);

    void navigateToUrl(Context context, String string);

    void openConnectionSettings(Activity activity);

    void openCredits(Activity activity);

    void openExternalApp(Activity activity, String string);

    void openItinerarySearch(Context context, ItineraryViewModel itineraryViewModel);

    void openMarket(Context context, String string);

    void openMenuItemUrl(Activity activity, String string);

    void openPlans(Activity activity);

    void openPrivacySettings(Activity activity);

    void openRating(Activity activity, String string);

    void openServiceUpdate(Activity activity);

    void openStopDetail(Context context, int iValue);

    void openUrl(Activity activity, String string);

    void openUrl(Context context, String string);

    void openUrl(SignInActivity signInActivity, String string);

    void openWebView(Context context, String string);

    void showServerMessage(Context context, String string);
}
