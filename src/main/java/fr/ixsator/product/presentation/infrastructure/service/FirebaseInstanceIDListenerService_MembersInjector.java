/*
 * Fills three fields of a FirebaseInstanceIDListenerService: the messaging id controller, the
 * background use case factory and the use case runner. Each has its own static method that assigns
 * the field directly, with no null check. injectMembers always throws
 * UnsupportedOperationException, so every field must be set through these methods. The shown code
 * imposes no order between them.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import dagger.MembersInjector;
import fr.ixsator.product.domain.infrastructure.BackgroundUseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.controller.MessagingIdController;

public final class FirebaseInstanceIDListenerService_MembersInjector implements MembersInjector<FirebaseInstanceIDListenerService> {
  /**
   * Any use through the Dagger MembersInjector interface fails at run time instead of filling the
   * fields.
   */
  @Override
  public void injectMembers(FirebaseInstanceIDListenerService instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectMessagingIdController(FirebaseInstanceIDListenerService instance, MessagingIdController messagingIdController) {
    instance.messagingIdController = messagingIdController;
  }

  public static void injectBackgroundUseCaseFactory(FirebaseInstanceIDListenerService instance, BackgroundUseCaseFactory backgroundUseCaseFactory) {
    instance.backgroundUseCaseFactory = backgroundUseCaseFactory;
  }

  /**
   * Like the other two setters, it replaces any value already stored in the field.
   */
  public static void injectUseCaseRunner(FirebaseInstanceIDListenerService instance, UseCaseRunner useCaseRunner) {
    instance.useCaseRunner = useCaseRunner;
  }
}
