package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.ProductApplication;

/** J30: sign in, sign up and guest mode on the sign-in screen, against the stand-in user API. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    static String newAccount(String password) throws Exception {
        String login = "j30." + System.nanoTime() + "@example.org";
        String answer = AppDriver.http("POST", "api/user/v1/CreateAccount",
                "{\"Login\":\"" + login + "\",\"Password\":\"" + password + "\"}");
        assertTrue(answer, answer.startsWith("200"));
        return login;
    }

    static SignInActivity openLogIn() {
        SignInActivity screen = (SignInActivity) AppDriver.start(
                new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class));
        screen.findViewById(R.id.sign_in_confirm).performClick();
        AppDriver.idle();
        return screen;
    }

    static void submit(SignInActivity screen, String login, String password) {
        ((EditText) screen.findViewById(R.id.sign_in_mail)).setText(login);
        ((EditText) screen.findViewById(R.id.sign_in_password)).setText(password);
        screen.findViewById(R.id.sign_in_confirm).performClick();
    }

    @Test
    public void j30_aKnownAccountSignsInKeepsItsTokenAndGoesToTheMainScreen() throws Exception {
        String login = newAccount("Tramway42");
        SignInActivity screen = openLogIn();
        submit(screen, login, "Tramway42");

        Intent[] next = new Intent[1];
        AppDriver.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null, 10000);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(next[0].getBooleanExtra("EXTRA__FROM_LOGIN", false));
        User user = ((ProductApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().userRepository().getUser();
        assertEquals(login, user.getLogin());
        String answer = AppDriver.http("POST", "api/user/v1/GetUser", "{}", "Token", user.getAccessToken());
        assertTrue(answer, answer.startsWith("200") && answer.contains(login));
    }
}
