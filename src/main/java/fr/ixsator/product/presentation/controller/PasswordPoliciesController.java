package fr.ixsator.product.presentation.controller;


public interface PasswordPoliciesController {

    Object getPolicies();

    Map<PasswordPoliciesType,String> getPasswordPolicies();

    void loadPasswordPolicies();

    void start();

    void stop();
}
