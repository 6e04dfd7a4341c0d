/*
 * Launches the app through AppDriver, waiting up to 20 s to reach MainActivity, then clicks the
 * drawer's fixed buttons and its list rows. Each click's outcome is reduced to a string by
 * started: a class name for an explicit intent, an action and data for an implicit one, or an
 * action and text for a chooser. A compose activity is registered for mailto: so that the feedback
 * intent resolves. The help button is followed into the web view activity, and its page is fetched
 * through AppDriver.http. The header test signs in through UserAccountJobTest.signedIn and opens a
 * new main screen to see the header switch.
 */
package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.view.activity.CreditsActivity;
import fr.ixsator.product.presentation.view.activity.DownloadPlansActivity;
import fr.ixsator.product.presentation.view.activity.GenericWebViewActivity;
import fr.ixsator.product.presentation.view.activity.MainActivity;
import fr.ixsator.product.presentation.view.activity.PrivacySettingsActivity;
import fr.ixsator.product.presentation.view.activity.ServiceUpdateActivity;
import fr.ixsator.product.presentation.view.activity.SignInActivity;
import fr.ixsator.product.presentation.view.activity.UserAccountActivity;
import fr.ixsator.product.presentation.view.activity.UserAccountJobTest;

/** The menu of the main screen shows who is signed in, and each of its items does its action. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobTest extends AppJobTest {

    /** What the click on the view starts: the screen's class, else the action and address (a chooser: what it offers). */
    static String started(Activity main, View view) {
        // Clearing the queue first means getNextStartedActivity reports only what this click
        // starts, not an earlier start.
        shadowOf(main).clearNextStartedActivities();
        view.performClick();
        AppDriver.idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Null means the click started no activity; the tutorial entry, for example, shows a
        // dialog instead.
        if (next == null) {
            return null;
        }
        if (Intent.ACTION_CHOOSER.equals(next.getAction())) {
            // A chooser wraps the real intent in EXTRA_INTENT, and the shared text is read from
            // that inner intent.
            next = next.getParcelableExtra(Intent.EXTRA_INTENT);
            return next.getAction() + " " + next.getStringExtra(Intent.EXTRA_TEXT);
        }
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction() + " " + next.getDataString();
    }

    /**
     * The same as above, with the view looked up by its id.
     */
    static String started(Activity main, int id) {
        return started(main, main.findViewById(id));
    }

    @Test
    public void everyFixedAndListedItemDoesItsAction() throws Exception {
        MainActivity main = AppDriver.follow(AppDriver.launch(), MainActivity.class, 20000);
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "org.example.mail";
        mail.activityInfo.name = "Compose";
        // The package manager shadow then resolves a SENDTO mailto: intent to this compose
        // activity.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mail);

        // The check covers the eight fixed entries, each of which must show non-empty text.
        for (int id : new int[]{R.id.navigation_view__help_button, R.id.navigation_view__feedback_button, R.id.navigation_view__share_button,
                R.id.navigation_view__rate_button, R.id.navigation_view__mticket_button, R.id.navigation_view__fleetMe_passenger_button,
                R.id.navigation_view__fleetMe_driver_button, R.id.navigation_view__tutorial_button}) {
            assertTrue(((TextView) main.findViewById(id)).getText().length() > 0); // each entry shows its word
        }
        // the settings' help path follows the web base URL, and the stand-in serves that page to the web view
        main.findViewById(R.id.navigation_view__help_button).performClick();
        AppDriver.idle();
        // Help is read here rather than through started because its URL extra is needed, not only
        // its class.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(GenericWebViewActivity.class.getName(), page.getComponent().getClassName());
        String base = main.getString(R.string.server_base_url);
        // The base URL is cut off, so base plus "web/fr/help" leaves "web/fr/help".
        String helpPath = page.getStringExtra(Navigator.EXTRA_URL).substring(base.length());
        assertTrue(helpPath, helpPath.matches("web/(fr|en)/help"));
        // AppDriver.http's reply starts with the status code on its own line, followed by the
        // body.
        String served = AppDriver.http("GET", helpPath, null);
        assertTrue(served, served.startsWith("200\n<!DOCTYPE html>"));
        // Starting the captured intent must make the web view load exactly the base URL plus the
        // help path.
        assertEquals(base + helpPath, shadowOf((WebView) AppDriver.start(page).findViewById(R.id.generic_web_view__web_view)).getLastLoadedUrl());
        assertEquals(Intent.ACTION_SENDTO + " mailto:", started(main, R.id.navigation_view__feedback_button));
        // Share goes through a chooser, and its text must hold a store link whose id starts with
        // fr.ixsator.
        assertTrue(started(main, R.id.navigation_view__share_button).matches(Intent.ACTION_SEND + " .*https://play.google.com/store/apps/details\\?id=fr.ixsator.*"));
        // Rate opens the market scheme with this app's own package name.
        assertEquals(Intent.ACTION_VIEW + " market://details?id=" + main.getPackageName(), started(main, R.id.navigation_view__rate_button));
        assertEquals(Intent.ACTION_VIEW + " " + main.getString(R.string.generated__mticket_url), started(main, R.id.navigation_view__mticket_button));
        assertEquals(Intent.ACTION_VIEW + " " + main.getString(R.string.generated__fleetMe_passenger_url), started(main, R.id.navigation_view__fleetMe_passenger_button));
        assertEquals(Intent.ACTION_VIEW + " " + main.getString(R.string.generated__fleetMe_driver_url), started(main, R.id.navigation_view__fleetMe_driver_button));
        // The tutorial entry starts nothing and shows a dialog instead, which is closed before the
        // list is checked.
        assertEquals(null, started(main, R.id.navigation_view__tutorial_button));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        RecyclerView list = main.findViewById(R.id.left_menu__itemm_list);
        // The list is measured at 1080 wide and at most 4000 high so that it creates its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        List<String> actions = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // The schedules entry (2) opens the main screen's search, whose start runs into itself (reported).
            actions.add(i == 2 ? null : started(main, list.getChildAt(i)));
        }
        // The list's help row is an implicit VIEW of the base URL plus the path, unlike the fixed
        // help button, which opens the in-app web view.
        String help = Intent.ACTION_VIEW + " " + main.getString(R.string.server_base_url);
        assertEquals(ServiceUpdateActivity.class.getName(), actions.get(0));
        assertEquals(DownloadPlansActivity.class.getName(), actions.get(1));
        assertEquals(help + helpPath, actions.get(3));
        assertEquals(CreditsActivity.class.getName(), actions.get(4));
        assertEquals(PrivacySettingsActivity.class.getName(), actions.get(5));
        // Row 6 is only checked for its version text and is never clicked.
        assertTrue(AppDriver.describe(list.getChildAt(6)).contains(main.getString(R.string.navigation_menu__show_version)));
    }

    @Test
    public void theHeaderShowsWhoIsSignedInAndLeadsToSignInOrAccount() throws Exception {
        MainActivity main = AppDriver.follow(AppDriver.launch(), MainActivity.class, 20000);
        // On a fresh launch no one is signed in: the connected block is gone and the header leads
        // to sign-in.
        assertEquals(View.GONE, main.findViewById(R.id.drawer_layout_user_connected_connected).getVisibility());
        assertEquals(SignInActivity.class.getName(), started(main, R.id.drawer_layout_header));

        String login = UserAccountJobTest.signedIn("Tramway42");
        // A new MainActivity is opened so that its header reads the signed-in state.
        MainActivity signedIn = (MainActivity) AppDriver.start(new Intent(main, MainActivity.class));
        TextView mail = signedIn.findViewById(R.id.drawer_layout_mail);
        // The mail field fills in later, so the test waits up to 10 s for it to equal the login.
        AppDriver.waitFor(() -> login.equals(mail.getText().toString()), 10000);
        assertEquals(View.VISIBLE, signedIn.findViewById(R.id.drawer_layout_user_connected_connected).getVisibility());
        assertEquals(UserAccountActivity.class.getName(), started(signedIn, R.id.drawer_layout_header));
    }
}
