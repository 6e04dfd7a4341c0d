/*
 * Drives the sign-in flow as a stack of SignInViewModel states. Each forward move builds a new
 * view model, makes it current and pushes it on the ViewModelStackManager; goBack pops unless the
 * stack is at its minimum size of one. showSignUp and showNextState require a current model, so
 * the flow should start with showExplanation or pushState.
 */
package fr.ixsator.product.presentation.controller;

import com.google.common.base.Preconditions;

import fr.ixsator.product.presentation.model.SignInViewModel;
import fr.ixsator.product.presentation.model.manager.ViewModelStackManager;
import fr.ixsator.product.presentation.model.type.SignInStateType;

public class SignInControllerImpl implements SignInController {

    /**
     * Back stack of screens; it is told at construction never to go below one entry.
     */
    private final ViewModelStackManager<SignInViewModel> viewModelStack;
    /**
     * Current screen; null until the first push, and replaced by every transition.
     */
    private SignInViewModel signInViewModel = null;

    public SignInControllerImpl(ViewModelStackManager<SignInViewModel> viewModelStack) {
        this.viewModelStack = viewModelStack;
        // A minimum of one keeps the first screen of the flow from being popped by goBack.
        viewModelStack.setMinimumBackStackSize(1);
    }

    @Override
    public SignInViewModel showExplanation() {
        signInViewModel = new SignInViewModel(SignInStateType.EXPLANATION_STATE);

        viewModelStack.push(signInViewModel);

        return signInViewModel;
    }

    @Override
    public SignInViewModel pushState(SignInStateType signInStateType) {
        signInViewModel = new SignInViewModel(signInStateType);

        viewModelStack.push(signInViewModel);

        return signInViewModel;
    }

    @Override
    public SignInViewModel showSignUp() {
        Preconditions.checkNotNull(signInViewModel, "SignInViewModel cannot be null");

        signInViewModel = new SignInViewModel(SignInStateType.SIGN_UP_STATE);

        viewModelStack.push(signInViewModel);

        return signInViewModel;
    }

    @Override
    public SignInViewModel showNextState() {
        Preconditions.checkNotNull(signInViewModel, "SignInViewModel cannot be null");

        // The next state comes from the current one, so the sequence is defined by
        // SignInStateType, not here.
        signInViewModel = new SignInViewModel(signInViewModel.getSignInStateType().getNextState());

        viewModelStack.push(signInViewModel);

        return signInViewModel;
    }

    @Override
    public SignInViewModel toggleLoginSignUp() {
        // Only LOGIN and SIGN_UP switch to each other; from any other state the current model is
        // pushed again unchanged.
        if(signInViewModel.getSignInStateType() == SignInStateType.LOGIN_STATE){
            signInViewModel = new SignInViewModel(SignInStateType.SIGN_UP_STATE);
        }
        else if(signInViewModel.getSignInStateType() == SignInStateType.SIGN_UP_STATE){
            signInViewModel = new SignInViewModel(SignInStateType.LOGIN_STATE);
        }

        viewModelStack.push(signInViewModel);

        return signInViewModel;
    }

    @Override
    public SignInViewModel goBack() {
        // Once the minimum size is reached, nothing is popped and the current model is left as it
        // was.
        if (!viewModelStack.isMinimumSizeReached()) {

            // Whatever pop returns becomes the current model.
            signInViewModel = viewModelStack.pop();
            return signInViewModel;
        }

        // Tells the caller there is no earlier screen in this flow.
        return DEFAULT_VIEW_MODEL;
    }

    @Override
    public SignInViewModel getCurrentViewModel() {
        // May be null if no transition has run yet.
        return signInViewModel;
    }
}
