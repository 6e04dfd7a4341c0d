/*
 * Exercises the sign-in screen against an HTTP user API. Accounts are created directly through
 * AppDriver.http, then the screen is driven by setting its text fields and clicking its buttons.
 * Results are checked both in the app's dependency component (user repository, local favourites)
 * and by querying the API with the token the app kept. openLogIn must come before submit: it
 * clicks confirm once on the fresh screen and idles the looper before any field is filled.
 */
package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.model.message.SignInEntityMessage;

/** Sign in, sign up and guest mode on the sign-in screen, against the stand-in user API. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest extends AppJobTest {

    static String newAccount(String password) throws Exception {
        // The nanoTime suffix gives each call its own login, so an account left by an earlier test
        // or run is not met again.
        String login = "signin." + System.nanoTime() + "@example.org";
        String answer = AppDriver.http("POST", "api/user/v1/CreateAccount",
                "{\"Login\":\"" + login + "\",\"Password\":\"" + password + "\"}");
        // The answer begins with the status code, and the whole answer is the assertion message,
        // so a refusal shows its body.
        assertTrue(answer, answer.startsWith("200"));
        return login;
    }

    static SignInActivity openLogIn() {
        AppDriver.startProviders();
        SignInActivity screen = (SignInActivity) AppDriver.start(
                new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class));
        // The looper is idled after this first click, so the screen's reaction is finished before
        // submit fills the fields.
        screen.findViewById(R.id.sign_in_confirm).performClick();
        AppDriver.idle();
        return screen;
    }

    static void submit(SignInActivity screen, String login, String password) {
        ((EditText) screen.findViewById(R.id.sign_in_mail)).setText(login);
        ((EditText) screen.findViewById(R.id.sign_in_password)).setText(password);
        // submit does not wait, so callers poll for either a started activity or a field error.
        screen.findViewById(R.id.sign_in_confirm).performClick();
    }

    @Test
    public void aKnownAccountSignsInKeepsItsTokenAndGoesToTheMainScreen() throws Exception {
        String login = newAccount("Tramway42");
        SignInActivity screen = openLogIn();
        submit(screen, login, "Tramway42");

        Intent[] next = new Intent[1];
        AppDriver.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null, 10000);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // The false default makes a missing EXTRA__FROM_LOGIN fail the check.
        assertTrue(next[0].getBooleanExtra("EXTRA__FROM_LOGIN", false));
        User user = ((ProductApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().userRepository().getUser();
        assertEquals(login, user.getLogin());
        // The access token stored in the repository is sent under Token, and a 200 answer naming
        // the login shows the server accepts the token the app kept.
        String answer = AppDriver.http("POST", "api/user/v1/GetUser", "{}", "Token", user.getAccessToken());
        assertTrue(answer, answer.startsWith("200") && answer.contains(login));
    }

    @Test
    public void aWrongPasswordIsRefusedWithItsMessage() throws Exception {
        String login = newAccount("Tramway42");
        SignInActivity screen = openLogIn();
        submit(screen, login, "Metro4242");

        EditText password = screen.findViewById(R.id.sign_in_password);
        // The error is set after the server answers, so this polls the field for up to 10000 ms.
        AppDriver.waitFor(() -> password.getError() != null, 10000);
        assertEquals(screen.getString(SignInEntityMessage.NOT_VALID_PASSWORD.getStringError()), password.getError().toString());
        // The repository still holding DEFAULT_USER shows that a refused password stores no user.
        assertEquals(UserRepository.DEFAULT_USER, component().userRepository().getUser());
    }

    @Test
    public void aNewAccountWithItsNewsletterBoxLeftBlankIsNotSubscribed() throws Exception {
        // The screen is started directly rather than through openLogIn, because this test clicks
        // create-account instead of the first confirm.
        SignInActivity screen = (SignInActivity) AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class));
        screen.findViewById(R.id.sign_in_create_account).performClick();
        AppDriver.idle();
        String login = "signin." + System.nanoTime() + "@example.org";
        ((EditText) screen.findViewById(R.id.sign_in_mail)).setText(login);
        ((EditText) screen.findViewById(R.id.sign_in_password)).setText("Tramway42");
        ((EditText) screen.findViewById(R.id.sign_in_password_confirm)).setText("Tramway42");
        // one click at a time, as a user makes them (ButterKnife lets the next click through once the looper ran)
        for (int box : new int[]{R.id.sign_up_over_15_age_checkBox, R.id.sign_up_rgpd_policies_checkBox, R.id.sign_in_confirm}) {
            screen.findViewById(box).performClick();
            AppDriver.idle();
        }

        // created, then signed in: the sign-up confirmation follows
        AppDriver.waitFor(() -> shadowOf(screen).getNextStartedActivity() != null, 10000);
        // The account is signed in right after creation, so the repository already holds the new
        // login.
        assertEquals(login, component().userRepository().getUser().getLogin());
        String answer = AppDriver.http("POST", "api/user/v1/GetUser", "{}", "Token", component().userRepository().getUser().getAccessToken());
        // The match depends on the server writing a space after the colon: "\"Subscribe\":false"
        // would not be found.
        assertTrue(answer, answer.startsWith("200") && answer.contains("\"Subscribe\": false"));
    }

    @Test
    public void aLineKeptWhileSignedOutIsMergedIntoTheServerFavouritesAtSignIn() throws Exception {
        String login = newAccount("Tramway42");
        component().favoritesLocalRepository().saveLine(
                new Line.LineBuilder(1, "1", "Ligne 1", "1", 1, "#E30613", "#FFFFFF", TransportModeType.BUS, "op").build());
        SignInActivity screen = openLogIn();
        submit(screen, login, "Tramway42");
        AppDriver.waitFor(() -> shadowOf(screen).getNextStartedActivity() != null, 10000);

        String favourites = AppDriver.http("POST", "api/user/v1/GetFavorites", "{}", "Token",
                component().userRepository().getUser().getAccessToken());
        // The trailing comma in "\"Id\": 1," keeps ids such as 10 or 12 from matching.
        assertTrue(favourites, favourites.startsWith("200") && favourites.contains("\"Id\": 1,"));
        // After the merge the line is no longer held locally, so the local list of lines is empty.
        assertTrue(component().favoritesLocalRepository().getFavorites().getLines().isEmpty());
    }

    private static fr.ixsator.product.presentation.infrastructure.di.component.ApplicationComponent component() {
        // The component is read from the Robolectric application on each call, so each test gets
        // its own run's component.
        return ((ProductApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }
}
