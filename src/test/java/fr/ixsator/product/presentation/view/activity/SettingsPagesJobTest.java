package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;

/** The privacy settings, the in-app web pages and the credits, each opened as the app's Navigator opens it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesJobTest extends AppJobTest {

    /** The screen that the app's Navigator starts with the given call, from a host activity. */
    private static Activity open(java.util.function.BiConsumer<Navigator, Activity> call) {
        AppDriver.startProviders();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        call.accept(new Navigator(((ProductApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().loggerWrapper()), host);
        return AppDriver.start(shadowOf(host).getNextStartedActivity());
    }

    /** The screens sent to analytics since the log was last cleared, as the stand-in tracker logs them. */
    private static String screensSent() {
        String sent = ShadowLog.getLogsForTag("Analytics").stream().map(log -> log.msg).filter(msg -> msg.contains("screenview"))
                .collect(java.util.stream.Collectors.joining("\n"));
        ShadowLog.clear();
        return sent;
    }

    /** Refused at an earlier run, tracking sends no screen; accepted, the credits are sent; refused again, none is. */
    @Test
    public void theTrackingConsentIsKeptAndShownAgain() {
        // refused at an earlier run: the tracker that the app creates (with its first screen) runs with the kept choice
        ((ProductApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().userPreferences().setDataCollectAuthorized(false);
        Activity screen = open(Navigator::openPrivacySettings);
        assertEquals("autoActivityTracking false", ShadowLog.getLogsForTag("Analytics").get(0).msg);
        assertEquals("", screensSent());
        SwitchCompat tracking = screen.findViewById(R.id.privacy_settings__tracking);
        boolean before = tracking.isChecked();
        assertFalse(before);
        tracking.performClick();
        open(Navigator::openCredits);
        assertTrue(screensSent().contains("CreditsActivity"));

        Activity again = open(Navigator::openPrivacySettings);
        assertEquals(!before, ((SwitchCompat) again.findViewById(R.id.privacy_settings__tracking)).isChecked());
        assertEquals(!before, ((ProductApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().userPreferences().isDataCollectAuthorized());
        again.findViewById(R.id.privacy_settings__tracking).performClick();
        screensSent();
        open(Navigator::openCredits);
        assertEquals("", screensSent());
    }

    @Test
    public void aSettingsPageOpensInTheWebViewAndAnOutsideLinkGoesToTheBrowser() {
        String page = "http://127.0.0.1:8765/config/appsettings.json";
        Activity screen = open((navigator, host) -> navigator.openHelpPage(host, page));
        WebView web = screen.findViewById(R.id.generic_web_view__web_view);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1:8765/config/other"));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://elsewhere.example/page"));
        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://elsewhere.example/page", browser.getDataString());
    }

    @Test
    public void theCreditsListEveryLibrary() {
        Activity screen = open(Navigator::openCredits);
        RecyclerView list = screen.findViewById(R.id.activity__credits__credit_list);
        assertEquals(screen.getResources().getStringArray(R.array.credits__libraries).length, list.getAdapter().getItemCount());
        assertTrue(AppDriver.screenText(screen).contains("Dagger"));
    }
}
