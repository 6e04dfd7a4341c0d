package fr.ixsator.product.presentation.controller;

import fr.ixsator.product.presentation.model.SignInViewModel;
import fr.ixsator.product.presentation.model.type.SignInStateType;

/**
 * Contract of {@link SignInControllerImpl}, the class the app creates for it.
 */
public interface SignInController {

    SignInViewModel showExplanation();

    SignInViewModel pushState(SignInStateType signInStateType);

    SignInViewModel showSignUp();

    SignInViewModel showNextState();

    SignInViewModel toggleLoginSignUp();

    SignInViewModel goBack();

    SignInViewModel getCurrentViewModel();
}
