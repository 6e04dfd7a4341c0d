package fr.ixsator.product.presentation.model;

import fr.ixsator.product.presentation.model.type.SignInStateType;

/**
 * The step the sign-in screen shows (explanation, log-in or sign-up).
 */
public class SignInViewModel implements Bindable, ViewModel {

    private final SignInStateType signInStateType;

    public SignInViewModel(SignInStateType signInStateType) {
        this.signInStateType = signInStateType;
    }

    public SignInStateType getSignInStateType() {
        return signInStateType;
    }
}
