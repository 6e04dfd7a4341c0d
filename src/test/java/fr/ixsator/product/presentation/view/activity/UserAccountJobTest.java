/*
 * Drives the account screen end to end as a user would. signedIn creates a fresh account and logs
 * it in through the sign-in screen, then the test opens the account screen through the navigator.
 * It edits the e-mail and the password with each field's edit and check buttons, picks home and
 * work addresses through the search list, and logs out. Each step waits on visible text or a
 * started activity before going on, because the results land after the click has returned. Server
 * state is read back with AppDriver.http, and the session is read through the user repository that
 * component() reaches.
 */
package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Base64;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.di.component.ApplicationComponent;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.view.layout.SearchTripPointLayout;

/** The account screen changes the e-mail and password on the stand-in server, keeps home and work, and logs out. */
@RunWith(RobolectricTestRunner.class)
public class UserAccountJobTest extends AppJobTest {

    /**
     * Casts the Robolectric application to ProductApplication to reach its dependency component,
     * so the test application must be that class or the cast throws.
     */
    static ApplicationComponent component() {
        return ((ProductApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    /** Signs a new account in through the sign-in screen. */
    public static String signedIn(String password) throws Exception {
        // Creates the account, opens the log-in screen and submits the credentials. The sign-in
        // counts as done once that screen starts its next activity, polled for up to 10 s. The
        // login is returned so callers can compare it with the e-mail the profile shows.
        String login = SignInJobTest.newAccount(password);
        SignInActivity signIn = SignInJobTest.openLogIn();
        SignInJobTest.submit(signIn, login, password);
        AppDriver.waitFor(() -> shadowOf(signIn).getNextStartedActivity() != null, 10000);
        return login;
    }

    /**
     * Idles after the click so work posted by the click has run before the next view lookup or
     * assertion.
     */
    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        AppDriver.idle();
    }

    /**
     * Opens the address editor and types the query into the search view without submitting it
     * (false).
     */
    private static void chooseAddress(UserAccountActivity screen, int editButton, String query, TextView shown) {
        click(screen, editButton);
        screen.getSearchView().setQuery(query, false);
        RecyclerView results = screen.findViewById(R.id.select_trip_point__results);
        // Waits until the adapter holds at least two items, not just one.
        AppDriver.waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 1, 10000);
        // Measuring and laying out the list at a fixed 1080 x 1920 size makes the RecyclerView
        // create its child rows. Unlaid, getChildCount stays 0 and no row could be clicked.
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 1080, 1920);
        // Clicks only the first child that is a SearchTripPointLayout, skipping rows of other
        // types. If there is none, nothing is clicked and the wait below times out.
        for (int i = 0; i < results.getChildCount(); i++) {
            if (results.getChildAt(i) instanceof SearchTripPointLayout) {
                ((SearchTripPointLayout) results.getChildAt(i)).getContainer().performClick();
                break;
            }
        }
        // The chosen address counts as saved once its TextView on the profile shows any text.
        AppDriver.waitFor(() -> shown.getText().length() > 0, 10000);
    }

    @Test
    public void theProfileChangesMailPasswordHomeAndWorkThenLogsOut() throws Exception {
        String login = signedIn("Tramway42");
        UserAccountActivity screen = (UserAccountActivity) AppDriver.open(from -> new Navigator(null).navigateToAccount(from));
        TextView mail = screen.findViewById(R.id.user_profile_email_text);
        // The e-mail field showing the signed-in login proves the profile has loaded before any
        // edit starts.
        AppDriver.waitFor(() -> login.equals(mail.getText().toString()), 10000);

        // Prefixing the old login keeps the new e-mail different from it and unique to this new
        // account.
        String newLogin = "moved." + login;
        click(screen, R.id.user_profile_email_action_edit);
        ((EditText) screen.findViewById(R.id.user_profile_email_edit)).setText(newLogin);
        click(screen, R.id.user_profile_email_action_check);
        AppDriver.waitFor(() -> newLogin.equals(mail.getText().toString()), 10000);

        click(screen, R.id.user_profile_password_action_edit);
        ((EditText) screen.findViewById(R.id.user_profile_password_old)).setText("Tramway42");
        ((EditText) screen.findViewById(R.id.user_profile_password_new)).setText("Funicular77");
        click(screen, R.id.user_profile_password_action_check);
        // The check button's success is read from the new-password field being emptied.
        AppDriver.waitFor(() -> ((EditText) screen.findViewById(R.id.user_profile_password_new)).getText().length() == 0, 10000);
        // Builds an HTTP Basic credential, base64 of "login:password" in UTF-8. A status starting
        // with "200" from the server's login proves that both the new e-mail and the new password
        // reached the server.
        String basic = Base64.getEncoder().encodeToString((newLogin + ":Funicular77").getBytes("UTF-8"));
        assertTrue(AppDriver.http("POST", "api/user/v1/Login", "{}", "Authorization", "Basic " + basic).startsWith("200"));

        chooseAddress(screen, R.id.user_profile_home_address_action_edit, "Marche", screen.findViewById(R.id.user_profile_fragment_home_address));
        chooseAddress(screen, R.id.user_profile_work_address_action_edit, "Gare", screen.findViewById(R.id.user_profile_fragment_work_address));
        // Asks the server for the specific favourites with the access token of the user now held
        // in the repository. The response must hold entries of both type values 1 and 2 after the
        // two address choices.
        String specific = AppDriver.http("POST", "api/user/v1/GetSpecificFavorites", "{}", "Token",
                component().userRepository().getUser().getAccessToken());
        assertTrue(specific, specific.contains("\"SpecificFavoriteType\": 1") && specific.contains("\"SpecificFavoriteType\": 2"));

        click(screen, R.id.user_account_log_out);
        // A one-element array lets the lambda store the intent it polls for, since a lambda can
        // only capture effectively final variables.
        Intent[] next = new Intent[1];
        AppDriver.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null, 10000);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // After logout the repository gives back its DEFAULT_USER, compared here with equals.
        assertEquals(UserRepository.DEFAULT_USER, component().userRepository().getUser());
    }
}
