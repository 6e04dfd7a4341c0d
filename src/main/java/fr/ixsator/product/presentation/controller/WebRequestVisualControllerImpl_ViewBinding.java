/*
 * Binds the fields and click handlers of WebRequestVisualControllerImpl to views found under a
 * root view, and undoes that binding in unbind. The constructor looks up seven views as typed
 * fields and two clickable views. It keeps the two clickable views so unbind can detach their
 * listeners. ButterKnife.bind creates this class for the controller and returns it as the
 * Unbinder.
 */
package fr.ixsator.product.presentation.controller;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public class WebRequestVisualControllerImpl_ViewBinding implements Unbinder {
  private WebRequestVisualControllerImpl target;

  private View viewNoConnection;

  private View viewRetry;

  public WebRequestVisualControllerImpl_ViewBinding(final WebRequestVisualControllerImpl target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // text names the field in that error message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.web_request__progress, "field 'progressBar'", NestedScrollView.class);
    target.noResult = Utils.findRequiredViewAsType(source, R.id.web_request_no_result_container, "field 'noResult'", NestedScrollView.class);
    target.noConnection = Utils.findRequiredViewAsType(source, R.id.web_request_no_connection_container, "field 'noConnection'", NestedScrollView.class);
    target.noSolution = Utils.findRequiredViewAsType(source, R.id.web_request_no_solution_container, "field 'noSolution'", NestedScrollView.class);
    target.serverError = Utils.findRequiredViewAsType(source, R.id.web_request_server_error_container, "field 'serverError'", NestedScrollView.class);
    target.noSolutionText = Utils.findRequiredViewAsType(source, R.id.web_request_no_solution_texte_to_display, "field 'noSolutionText'", TextView.class);
    target.noSolutionSubTitle = Utils.findRequiredViewAsType(source, R.id.web_request_no_solution_message_to_display, "field 'noSolutionSubTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.web_request_no_connection, "method 'onGoToConnectionSettingClicked'");
    viewNoConnection = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it has just handled,
    // so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoToConnectionSettingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.web_request_retry, "method 'retryUseCase'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.retryUseCase();
      }
    });
  }

  @Override
  public void unbind() {
    WebRequestVisualControllerImpl target = this.target;
    // A second unbind finds target null and throws, instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.noResult = null;
    target.noConnection = null;
    target.noSolution = null;
    target.serverError = null;
    target.noSolutionText = null;
    target.noSolutionSubTitle = null;

    // Removing the listeners drops their references to the controller, whose fields were just set
    // to null.
    viewNoConnection.setOnClickListener(null);
    viewNoConnection = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
  }
}
