/*
 * Controls how a web request's outcome is shown: bindViews takes the root view, setCallback a
 * listener, each show method displays one state such as progress or an error, and hideAll hides
 * them.
 */
package fr.ixsator.product.presentation.controller;

import android.text.SpannableString;
import android.view.View;
import fr.ixsator.product.presentation.view.callback.WebRequestVisualControllerCallback;

/**
 * Contract of {@link WebRequestVisualControllerImpl}, the class the app creates for it.
 */
public interface WebRequestVisualController {

    void bindViews(View view);

    void setCallback(WebRequestVisualControllerCallback callback);

    void showNoResult();

    void showNoConnection();

    void showServerError();

    void showNoSolution();

    void showNoSolutionMessage(SpannableString noSolutionMessage);

    void hideAll();

    void showProgress();

    void showNoSolutionWithText();
}
