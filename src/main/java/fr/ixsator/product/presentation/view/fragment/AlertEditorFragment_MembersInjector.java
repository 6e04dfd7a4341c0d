/*
 * Sets the injected fields of AlertEditorFragment for Dagger through static setters that write
 * straight into the fragment's package-visible fields. The instance method that would inject every
 * member at once throws instead, so a component has to call each static setter itself.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.infrastructure.listener.factory.FeedbackListenerFactory;
import fr.ixsator.product.presentation.presenter.AlertEditorPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public final class AlertEditorFragment_MembersInjector implements MembersInjector<AlertEditorFragment> {
  @Override
  public void injectMembers(AlertEditorFragment instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  /**
   * Each setter stores its argument unchanged, with no null check, and replaces any value the
   * field already held.
   */
  public static void injectAlertEditorPresenter(AlertEditorFragment instance, AlertEditorPresenter alertEditorPresenter) {
    instance.alertEditorPresenter = alertEditorPresenter;
  }

  public static void injectAdapterFactory(AlertEditorFragment instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectFeedbackListenerFactory(AlertEditorFragment instance, FeedbackListenerFactory feedbackListenerFactory) {
    instance.feedbackListenerFactory = feedbackListenerFactory;
  }
}
