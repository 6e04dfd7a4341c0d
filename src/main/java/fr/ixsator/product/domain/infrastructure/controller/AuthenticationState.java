package fr.ixsator.product.domain.infrastructure.controller;

/**
 * Where a sign-in stands in {@link AuthenticationStateMachine}: the step to run next.
 */
public interface AuthenticationState {

    AuthenticationStateMachine getMachine();

    void setNext(AuthenticationStateMachine next);
}
