/*
 * Validates sign-in, sign-up and password-change input and reports the first problem found as a
 * SignInEntityMessage, or NO_ERROR. Each public method checks fields in a fixed order and stops at
 * the first failure, so the message always refers to the earliest failing check. The email format
 * comes from a regex string resource. Password rules combine a length range taken from integer
 * resources with the policies from PasswordPoliciesController, which are read on every call.
 */
package fr.ixsator.product.presentation.controller;

import android.content.Context;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.PasswordPoliciesType;
import fr.ixsator.product.presentation.model.message.SignInEntityMessage;

import java.util.Map;
import java.util.regex.Pattern;

public class  FormValidationController {
    private final Context context;
    private final PasswordPoliciesController passwordPoliciesController;

    public FormValidationController(Context context, PasswordPoliciesController passwordPoliciesController) {
        this.context = context;
        this.passwordPoliciesController = passwordPoliciesController;
    }

    /**
     * Used by validateSignUp; it checks the email, then the password, then the confirmation,
     * testing each for emptiness before format or policy.
     */
    private SignInEntityMessage validateCredentials(String email, String password, String confirmedPassword) {
        // A null email throws NullPointerException here, so callers must pass empty strings for
        // blank fields.
        if (email.isEmpty()) {
            return SignInEntityMessage.EMAIL_EMPTY;
        }
        else if (!isValidEmail(email)) {
            return SignInEntityMessage.EMAIL_SPELL;
        }
        else if (password.isEmpty()) {
            return SignInEntityMessage.PASSWORD_EMPTY;
        }
        else if (!isValidPassword(password, email)) {
            return SignInEntityMessage.PASSWORD_TOO_SHORT;
        }
        else if (confirmedPassword.isEmpty()) {
            return SignInEntityMessage.CONFIRM_PASSWORD_EMPTY;
        }
        else if (!isValidPassword(confirmedPassword, email)) {
            return SignInEntityMessage.CONFIRM_PASSWORD_TOO_SHORT;
        }

        return SignInEntityMessage.NO_ERROR;
    }

    private boolean isValidEmail(String email) {
        final String regexPattern = context.getString(R.string.login_activity__email_pattern);
        // matches() requires the whole email to fit the pattern, not just part of it.
        return Pattern.compile(regexPattern).matcher(email).matches();
    }

    private boolean isValidPassword(String password, String email) {
        // The upper bound is exclusive: if the maximum resource were 64, a 64-character password
        // would fail.
        boolean result = (password != null && password.length() < context.getResources().getInteger(R.integer.generated__password_max_length));

        // The resource minimum applies only when there is no MIN_PASSWORD_LENGTH policy; when that
        // policy exists, its value replaces the minimum and can be lower.
        if (!passwordPoliciesController.getPasswordPolicies().containsKey(PasswordPoliciesType.MIN_PASSWORD_LENGTH)) {
            result &= (password.length() >= context.getResources().getInteger(R.integer.generated__password_min_length));
        }

        // Policies are checked only after the length checks pass, and the loop stops at the first
        // policy that fails.
        if (result) {
            for (Map.Entry<PasswordPoliciesType, String> entry : passwordPoliciesController.getPasswordPolicies().entrySet()) {
                switch (entry.getKey()) {
                    case MIN_PASSWORD_LENGTH:
                        // Policy values are parsed with Integer.valueOf, so a non-numeric value
                        // throws NumberFormatException.
                        result &= (password.length() >= Integer.valueOf(entry.getValue()));
                        break;
                    case DISALLOWED_CHARS:
                        // Each listed character is forbidden anywhere in the password; for
                        // example, "$ " rejects any password containing a dollar sign or a space.
                        // The break inside leaves only this inner loop.
                        for (char cChar : entry.getValue().toCharArray()) {
                            if (password.contains(String.valueOf(cChar))) {
                                result = false;
                                break;
                            }
                        }
                        break;
                    case PWD_NOT_EQUALS_LOGIN:
                        // Both login checks are case-sensitive, so a password that differs from
                        // the email only in case passes.
                        result &= !password.equals(email);
                        break;
                    case PWD_NOT_CONTAINS_LOGIN:
                        result &= !password.contains(email);
                        break;
                    case MIN_NO_OF_UPPER_CASE_CHARS: {
                        int count = 0;
                        for (char character : password.toCharArray()) {
                            if (Character.isUpperCase(character)) {
                                count++;
                            }
                        }
                        result &= count >= Integer.valueOf(entry.getValue());
                        break;
                    }
                    case MIN_NO_OF_LOWER_CASE_CHARS: {
                        int count = 0;
                        for (char character : password.toCharArray()) {
                            if (Character.isLowerCase(character)) {
                                count++;
                            }
                        }
                        result &= count >= Integer.valueOf(entry.getValue());
                        break;
                    }
                    case MIN_NO_OF_NUMBERS: {
                        int count = 0;
                        for (char character : password.toCharArray()) {
                            if (Character.isDigit(character)) {
                                count++;
                            }
                        }
                        result &= count >= Integer.valueOf(entry.getValue());
                        break;
                    }
                    case MIN_NO_OF_SYMBOLS: {
                        int count = 0;
                        for (char character : password.toCharArray()) {
                            // Anything that is neither a digit nor a letter counts as a symbol,
                            // including spaces.
                            if (!Character.isDigit(character) && !Character.isLetter(character)) {
                                count++;
                            }
                        }
                        result &= count >= Integer.valueOf(entry.getValue());
                        break;
                    }
                }

                if (!result) {
                    break;
                }
            }
        }

        return result;
    }

    public SignInEntityMessage validateEmail(String email) {
        if (email.isEmpty()) {
            return SignInEntityMessage.EMAIL_EMPTY;
        }
        else if (!isValidEmail(email)) {
            return SignInEntityMessage.EMAIL_SPELL;
        }

        return SignInEntityMessage.NO_ERROR;
    }

    public SignInEntityMessage validateEmailAndPassword(String email, String password) {
        if (email.isEmpty())
            return SignInEntityMessage.EMAIL_EMPTY;
        else if (!isValidEmail(email))
            return SignInEntityMessage.EMAIL_SPELL;
        else if (password.isEmpty())
            return SignInEntityMessage.PASSWORD_EMPTY;
        else if (!isValidPassword(password, email))
            return SignInEntityMessage.PASSWORD_TOO_SHORT;

        return SignInEntityMessage.NO_ERROR;
    }

    public SignInEntityMessage validateSignUp(String email, String password, String confirmedPassword) {
        SignInEntityMessage result = validateCredentials(email, password, confirmedPassword);

        if(result == SignInEntityMessage.NO_ERROR) {
            // The two passwords are compared only after every field passes on its own, so a
            // mismatch is the last thing reported.
            if (!password.equals(confirmedPassword)) {
                return SignInEntityMessage.PASSWORDS_NOT_EQUALS;
            }

            result = SignInEntityMessage.NO_ERROR;
        }

        return result;
    }

    /**
     * Checks run in this order: new password empty, old password empty, new password against
     * policy, old password against the account password, then old equal to new. For example, a
     * wrong old password that equals a valid new one gives BAD_OLD_PASSWORD.
     */
    public SignInEntityMessage validatePasswordChange(String email, String newPassword, String oldPassword, String userAccountPassword) {
        if (newPassword.isEmpty()) {
            return SignInEntityMessage.PASSWORD_EMPTY;
        }

        if (oldPassword.isEmpty()) {
            return SignInEntityMessage.OLD_PASSWORD_EMPTY;
        }

        if (!isValidPassword(newPassword, email)) {
            return SignInEntityMessage.PASSWORD_TOO_SHORT;
        }

        // compareTo returns a non-zero value when the strings differ, so this is an exact,
        // case-sensitive match against userAccountPassword.
        if (oldPassword.compareTo(userAccountPassword) != 0) {
            return SignInEntityMessage.BAD_OLD_PASSWORD;
        }

        if(oldPassword.equals(newPassword)) {
            return SignInEntityMessage.ALL_PASSWORDS_ARE_IDENTICAL;
        }

        return SignInEntityMessage.NO_ERROR;
    }

}
