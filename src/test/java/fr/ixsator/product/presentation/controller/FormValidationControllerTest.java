/*
 * Checks FormValidationController.validatePasswordChange against password policies served by a
 * proxy PasswordPoliciesController. The arguments are, in order, the login, the new password, the
 * old password as typed and the account's current password: a typed old password of Tramway43
 * against a stored Tramway42 gives BAD_OLD_PASSWORD. Each assertion builds a fresh controller,
 * which reads the shared policies map as it stands at that moment, so a policy is added simply by
 * putting it in the map before the next call.
 */
package fr.ixsator.product.presentation.controller;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.EnumMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import fr.ixsator.product.domain.type.PasswordPoliciesType;
import fr.ixsator.product.presentation.model.message.SignInEntityMessage;

/** A password change against the server's password policies and the account's current password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FormValidationControllerTest {

    /**
     * Starts empty, so the first four assertions run with no server policy at all. Later puts are
     * seen by every controller built afterwards.
     */
    private final Map<PasswordPoliciesType, String> policies = new EnumMap<>(PasswordPoliciesType.class);

    private FormValidationController controller() {
        // The proxy answers getPasswordPolicies with the live map itself and returns null for
        // every other method, so the controller sees each change made to the map.
        PasswordPoliciesController loaded = (PasswordPoliciesController) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {PasswordPoliciesController.class}, (proxy, method, args) -> "getPasswordPolicies".equals(method.getName()) ? policies : null);
        // The application is the plain Application chosen by @Config, so the controller's context
        // carries no app component.
        return new FormValidationController(RuntimeEnvironment.getApplication(), loaded);
    }

    @Test
    public void theNewPasswordMeetsThePoliciesAndTheOldOneMustBeTheAccounts() {
        String mail = "me@example.org";
        // Passes because the new password differs from the old one and the typed old password
        // matches the stored one.
        assertEquals(SignInEntityMessage.NO_ERROR, controller().validatePasswordChange(mail, "Funicular77", "Tramway42", "Tramway42"));
        assertEquals(SignInEntityMessage.BAD_OLD_PASSWORD, controller().validatePasswordChange(mail, "Funicular77", "Tramway43", "Tramway42"));
        assertEquals(SignInEntityMessage.ALL_PASSWORDS_ARE_IDENTICAL, controller().validatePasswordChange(mail, "Tramway42", "Tramway42", "Tramway42"));
        assertEquals(SignInEntityMessage.OLD_PASSWORD_EMPTY, controller().validatePasswordChange(mail, "Funicular77", "", "Tramway42"));

        // A policy minimum replaces the configured one; forbidden characters and the login are refused.
        policies.put(PasswordPoliciesType.MIN_PASSWORD_LENGTH, "12");
        // Funicular77 has 11 characters, one below the policy minimum of 12.
        assertEquals(SignInEntityMessage.PASSWORD_TOO_SHORT, controller().validatePasswordChange(mail, "Funicular77", "Tramway42", "Tramway42"));
        policies.put(PasswordPoliciesType.MIN_PASSWORD_LENGTH, "4");
        // Fun7 has exactly 4 characters, which meets a minimum of 4, so the short password is
        // accepted.
        assertEquals(SignInEntityMessage.NO_ERROR, controller().validatePasswordChange(mail, "Fun7", "Tramway42", "Tramway42"));
        policies.put(PasswordPoliciesType.DISALLOWED_CHARS, "#%");
        // Fun#7 passes the length of 4 but holds a forbidden '#'; the test expects that refusal to
        // be reported with the PASSWORD_TOO_SHORT code.
        assertEquals(SignInEntityMessage.PASSWORD_TOO_SHORT, controller().validatePasswordChange(mail, "Fun#7", "Tramway42", "Tramway42"));
        policies.put(PasswordPoliciesType.PWD_NOT_CONTAINS_LOGIN, "true");
        // The candidate is long enough but contains the login, and the test expects the same
        // PASSWORD_TOO_SHORT code for it.
        assertEquals(SignInEntityMessage.PASSWORD_TOO_SHORT, controller().validatePasswordChange(mail, "x" + mail, "Tramway42", "Tramway42"));
    }
}
