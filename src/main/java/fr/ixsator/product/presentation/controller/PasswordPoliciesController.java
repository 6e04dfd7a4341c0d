package fr.ixsator.product.presentation.controller;

import fr.ixsator.product.domain.type.PasswordPoliciesType;

import java.util.Map;

/**
 * Keeps the password rules that the user server sets, each with its value.
 */
public interface PasswordPoliciesController {

    Map<PasswordPoliciesType, String> getPasswordPolicies();

    void loadPasswordPolicies();

    void start();

    void stop();
}
