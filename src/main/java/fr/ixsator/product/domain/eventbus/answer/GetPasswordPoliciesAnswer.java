package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.type.PasswordPoliciesType;

import java.util.Map;

/**
 * The password rules of the user server, each with its value.
 */
public class GetPasswordPoliciesAnswer {

    private final Map<PasswordPoliciesType, String> passwordPolicies;

    public GetPasswordPoliciesAnswer(Map<PasswordPoliciesType, String> passwordPolicies) {
        this.passwordPolicies = passwordPolicies;
    }

    public Map<PasswordPoliciesType, String> getPasswordPolicies() {
        return passwordPolicies;
    }
}
