/*
 * Holds the current step of one sign-in; setNext replaces it, so getMachine always returns the
 * step set last, or the starting step until setNext is first called.
 */
package fr.ixsator.product.domain.infrastructure.controller;

/**
 * The step of a sign-in, starting from the given one.
 */
public class AuthenticationStateImpl implements AuthenticationState {

    private AuthenticationStateMachine machine;

    public AuthenticationStateImpl(AuthenticationStateMachine start) {
        this.machine = start;
    }

    @Override
    public AuthenticationStateMachine getMachine() {
        return machine;
    }

    @Override
    public void setNext(AuthenticationStateMachine next) {
        this.machine = next;
    }
}
