/*
 * Drives the status area of a screen that waits on a web request. It manages five stacked
 * containers: progress, no result, no connection, no solution and server error. Each show method
 * makes one of them visible and hides the other four, and hideAll hides all five. bindViews must
 * run first, because it fills the bound fields through ButterKnife and starts in the progress
 * state. One clickable view asks the navigator to open connection settings, and the other returns
 * to the progress state and notifies the registered callback so the request can be retried.
 */
package fr.ixsator.product.presentation.controller;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.view.callback.WebRequestVisualControllerCallback;

import javax.inject.Inject;

public class WebRequestVisualControllerImpl implements WebRequestVisualController {

    private final Activity activity;
    private final Navigator navigator;

    /**
     * Starts as the EMPTY callback, so a retry click that comes before setCallback still has an
     * object to call.
     */
    private WebRequestVisualControllerCallback callback;

    @BindView(R.id.web_request__progress)
    NestedScrollView progressBar;
    @BindView(R.id.web_request_no_result_container)
    NestedScrollView noResult;
    @BindView(R.id.web_request_no_connection_container)
    NestedScrollView noConnection;
    @BindView(R.id.web_request_no_solution_container)
    NestedScrollView noSolution;
    @BindView(R.id.web_request_server_error_container)
    NestedScrollView serverError;
    @BindView(R.id.web_request_no_solution_texte_to_display)
    TextView noSolutionText;
    @BindView(R.id.web_request_no_solution_message_to_display)
    TextView noSolutionSubTitle;

    @Inject
    public WebRequestVisualControllerImpl(Activity activity, Navigator navigator) {
        this.activity = activity;
        this.navigator = navigator;

        this.callback = WebRequestVisualControllerCallback.EMPTY;
    }

    @Override
    public void bindViews(View view) {
        // Fills every @BindView field and wires the @OnClick methods. Until this runs the fields
        // are null, and every show or hide method would fail.
        ButterKnife.bind(this, view);
        progressBar.setVisibility(View.VISIBLE);
        noResult.setVisibility(View.GONE);
        noConnection.setVisibility(View.GONE);
        noSolution.setVisibility(View.GONE);
        serverError.setVisibility(View.GONE);
    }

    @Override
    public void setCallback(WebRequestVisualControllerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void showNoResult() {
        noResult.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        noConnection.setVisibility(View.GONE);
        noSolution.setVisibility(View.GONE);
        serverError.setVisibility(View.GONE);
    }

    @Override
    public void showNoConnection() {
        noResult.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        noConnection.setVisibility(View.VISIBLE);
        noSolution.setVisibility(View.GONE);
        serverError.setVisibility(View.GONE);
    }

    @Override
    public void showServerError() {
        noResult.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        noConnection.setVisibility(View.GONE);
        noSolution.setVisibility(View.GONE);
        serverError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoSolution() {
        noResult.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        noConnection.setVisibility(View.GONE);
        noSolution.setVisibility(View.VISIBLE);
        serverError.setVisibility(View.GONE);
    }

    /**
     * Uses the same visibility as showNoSolution and also sets the subtitle text.
     */
    @Override
    public void showNoSolutionMessage(SpannableString noSolutionMessage) {
        noResult.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        noConnection.setVisibility(View.GONE);
        noSolution.setVisibility(View.VISIBLE);
        serverError.setVisibility(View.GONE);

        // LinkMovementMethod lets clickable spans inside the message react to taps. Without it,
        // links in the SpannableString are drawn but do nothing.
        noSolutionSubTitle.setMovementMethod(LinkMovementMethod.getInstance());
        noSolutionSubTitle.setText(noSolutionMessage);
    }

    @Override
    public void hideAll() {
        progressBar.setVisibility(View.GONE);
        noResult.setVisibility(View.GONE);
        noConnection.setVisibility(View.GONE);
        noSolution.setVisibility(View.GONE);
        serverError.setVisibility(View.GONE);
    }

    @OnClick(R.id.web_request_no_connection)
    public void onGoToConnectionSettingClicked() {
        // Passes the host activity so the navigator opens the connection settings from that
        // activity's context.
        navigator.openConnectionSettings(activity);
    }

    @OnClick(R.id.web_request_retry)
    public void retryUseCase() {
        // Progress is shown before the callback is told, so the spinner is already visible when
        // the request starts again.
        showProgress();
        this.callback.onRequestStarted();
    }


    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        noResult.setVisibility(View.GONE);
        noConnection.setVisibility(View.GONE);
        noSolution.setVisibility(View.GONE);
        serverError.setVisibility(View.GONE);
    }

    @Override
    public void showNoSolutionWithText() {
        progressBar.setVisibility(View.GONE);
        noResult.setVisibility(View.GONE);
        noConnection.setVisibility(View.GONE);
        noSolution.setVisibility(View.VISIBLE);
        // Unlike showNoSolution, this replaces the title with a fixed string resource. Because
        // showNoSolution leaves the last title in place, it keeps showing this text after this
        // call.
        noSolutionText.setText(R.string.web_request_visual_controller__calendar_extension_title);
        serverError.setVisibility(View.GONE);
    }
}
