package fr.ixsator.product.presentation.controller;

import fr.ixsator.product.presentation.model.SignInViewModel;
import fr.ixsator.product.presentation.model.type.SignInStateType;

/**
 * Contract of {@link SignInControllerImpl}, the class the app creates for it.
 */
public interface SignInController {

    /** What goBack answers when there is no earlier step to go back to. */
    SignInViewModel DEFAULT_VIEW_MODEL = new SignInViewModel(SignInStateType.EXPLANATION_STATE);

    SignInViewModel showExplanation();

    SignInViewModel pushState(SignInStateType signInStateType);

    SignInViewModel showSignUp();

    SignInViewModel showNextState();

    SignInViewModel toggleLoginSignUp();

    SignInViewModel goBack();

    SignInViewModel getCurrentViewModel();
}
