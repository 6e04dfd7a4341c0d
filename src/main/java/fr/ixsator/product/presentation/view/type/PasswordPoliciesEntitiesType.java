/*
 * Turns a map of password policies, keyed by domain policy type with string values, into
 * user-facing text. describePolicies builds a header plus one bulleted line per known policy in a
 * fixed order, using plural resources for numeric values. describeLengthAndLoginRules builds one
 * running sentence from the length rule, then the upper-case, number and symbol rules grouped
 * under a prefix, then one login rule, taking each message from the constant's messageResId.
 * Constants whose id is -1 add no message of their own to that second text.
 */
package fr.ixsator.product.presentation.view.type;

import android.content.Context;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.PasswordPoliciesType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public enum PasswordPoliciesEntitiesType {

    DISALLOWED_CHARS(PasswordPoliciesType.DISALLOWED_CHARS, -1),
    MAX_NO_OF_ALLOWED_REPETITIONS(PasswordPoliciesType.MAX_NO_OF_ALLOWED_REPETITIONS, -1),
    MIN_NO_OF_LOWER_CASE_CHARS(PasswordPoliciesType.MIN_NO_OF_LOWER_CASE_CHARS, -1),
    MIN_NO_OF_NUMBERS(PasswordPoliciesType.MIN_NO_OF_NUMBERS, R.string.number_password_rules),
    MIN_NO_OF_SYMBOLS(PasswordPoliciesType.MIN_NO_OF_SYMBOLS, R.string.special_caracter_password_policies),
    MIN_NO_OF_UPPER_CASE_CHARS(PasswordPoliciesType.MIN_NO_OF_UPPER_CASE_CHARS, R.string.upper_lower_case_password_policies),
    MIN_PASSWORD_LENGTH(PasswordPoliciesType.MIN_PASSWORD_LENGTH, R.string.length_password_policies),
    PWD_NOT_CONTAINS_LOGIN(PasswordPoliciesType.PWD_NOT_CONTAINS_LOGIN, R.string.login_derivation_password_policies),
    PWD_NOT_EQUALS_LOGIN(PasswordPoliciesType.PWD_NOT_EQUALS_LOGIN, -1),
    UNICODE_CHAR_SET_RANGES(PasswordPoliciesType.UNICODE_CHAR_SET_RANGES, -1);

    private final PasswordPoliciesType policyType;
    /**
     * String resource id for the short rule text used by describeLengthAndLoginRules, or -1 when
     * the policy has none.
     */
    private final int messageResId;

    PasswordPoliciesEntitiesType(PasswordPoliciesType policyType, int messageResId) {
        this.policyType = policyType;
        this.messageResId = messageResId;
    }

    /**
     * Only three rules are grouped here, always in the order upper case, numbers, symbols,
     * whatever the map's iteration order. With upper case and symbols present the text becomes the
     * prefix, a space, the upper-case message, ", ", the symbol message, ". " and one more space.
     * Nothing is appended when none of the three is in the map.
     */
    private static void appendSyntaxRules(Map<PasswordPoliciesType, String> policies, Context context, StringBuilder builder) {
        List<PasswordPoliciesEntitiesType> syntaxRulesToShow = new ArrayList<>();
        collectIfPresent(policies, syntaxRulesToShow, MIN_NO_OF_UPPER_CASE_CHARS);
        collectIfPresent(policies, syntaxRulesToShow, MIN_NO_OF_NUMBERS);
        collectIfPresent(policies, syntaxRulesToShow, MIN_NO_OF_SYMBOLS);

        if (!syntaxRulesToShow.isEmpty()) {
            builder.append(context.getString(R.string.syntax_rules_prefix_password_policies));
            builder.append(" ");
            for (int index = 0; index < syntaxRulesToShow.size(); index++) {
                String rule = getStringOrEmpty(context, syntaxRulesToShow.get(index).messageResId);
                builder.append(rule);
                builder.append(index == syntaxRulesToShow.size() - 1 ? ". " : ", ");
            }
            builder.append(" ");
        }
    }

    /**
     * -1 stands for no message, so such entries add nothing to the text instead of being passed to
     * getString.
     */
    private static String getStringOrEmpty(Context context, int messageResId) {
        return messageResId != -1 ? context.getString(messageResId) : "";
    }

    /**
     * Adds nothing when the key is absent. For INTEGER policies the stored string is parsed and
     * used both to choose the plural form and as the format argument, so a value of "8" picks the
     * form for 8 and shows 8. A non-numeric value makes Integer.valueOf throw
     * NumberFormatException. Other value types use resId as a plain string.
     */
    private static void appendPolicyLine(Map<PasswordPoliciesType, String> policies, StringBuilder builder, PasswordPoliciesType key, int resId, Context context) {
        if (policies.containsKey(key)) {
            builder.append("\n");
            builder.append("  * ");

            String message;
            switch (key.getValueType()) {
                case INTEGER:
                    int actualValue = Integer.valueOf(policies.get(key));
                    message = context.getResources().getQuantityString(resId, actualValue, actualValue);
                    break;

                default:
                    message = context.getResources().getString(resId);
                    break;
            }
            builder.append(message);
        }
    }

    /**
     * Only the presence of the source's domain key decides inclusion; the stored value is not
     * looked at.
     */
    private static void collectIfPresent(Map<PasswordPoliciesType, String> policies, List<PasswordPoliciesEntitiesType> target, PasswordPoliciesEntitiesType source) {
        if (policies.containsKey(source.policyType)) {
            target.add(source);
        }
    }

    /**
     * An empty map gives an empty string rather than a lone header. Otherwise each present policy
     * adds a line break and a "  * " bullet in the order below, and the lower-case rule appears
     * here but not in describeLengthAndLoginRules.
     */
    public static String describePolicies(Map<PasswordPoliciesType, String> policies, Context context) {
        if (policies.isEmpty()) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        builder.append(context.getString(R.string.password_policies_rules));

        appendPolicyLine(policies, builder, PasswordPoliciesType.MIN_PASSWORD_LENGTH, R.plurals.password_policies_min_caracter, context);
        appendPolicyLine(policies, builder, PasswordPoliciesType.MIN_NO_OF_LOWER_CASE_CHARS, R.plurals.password_policies_min_lower_case_caracter, context);
        appendPolicyLine(policies, builder, PasswordPoliciesType.MIN_NO_OF_UPPER_CASE_CHARS, R.plurals.password_policies_uppercase_caracter, context);
        appendPolicyLine(policies, builder, PasswordPoliciesType.MIN_NO_OF_SYMBOLS, R.plurals.password_policies_min_symbol, context);
        appendPolicyLine(policies, builder, PasswordPoliciesType.MIN_NO_OF_NUMBERS, R.plurals.password_policies_min_number_caracter, context);
        appendPolicyLine(policies, builder, PasswordPoliciesType.PWD_NOT_CONTAINS_LOGIN, R.string.password_policies_not_contain_login, context);
        appendPolicyLine(policies, builder, PasswordPoliciesType.PWD_NOT_EQUALS_LOGIN, R.string.password_policies_not_equal_login, context);

        return builder.toString();
    }

    /**
     * Every step is conditional, so an empty map yields an empty string here too.
     */
    public static String describeLengthAndLoginRules(Map<PasswordPoliciesType, String> policies, Context context) {
        StringBuilder builder = new StringBuilder();
        if (policies.containsKey(PasswordPoliciesType.MIN_PASSWORD_LENGTH)) {
            String expectedRule = policies.get(PasswordPoliciesType.MIN_PASSWORD_LENGTH);
            // The raw map value is passed to String.format as a String, so a %d placeholder in the
            // length message would throw.
            String ruleMessage = String.format(getStringOrEmpty(context, MIN_PASSWORD_LENGTH.messageResId), expectedRule);
            builder.append(ruleMessage);
            builder.append(" ");
        }

        appendSyntaxRules(policies, context, builder);
        // Either login policy adds the same single message, taken from PWD_NOT_CONTAINS_LOGIN,
        // since PWD_NOT_EQUALS_LOGIN has no message id.
        if (policies.containsKey(PasswordPoliciesType.PWD_NOT_CONTAINS_LOGIN) || policies.containsKey(PasswordPoliciesType.PWD_NOT_EQUALS_LOGIN)) {
            builder.append(getStringOrEmpty(context, PWD_NOT_CONTAINS_LOGIN.messageResId));
        }

        return builder.toString();
    }
}
