/*
 * Sets the loggerWrapper field of a BackgroundLocationService with a static call. injectMembers
 * always throws UnsupportedOperationException, so callers must use injectLoggerWrapper instead.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import dagger.MembersInjector;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;

public final class BackgroundLocationService_MembersInjector implements MembersInjector<BackgroundLocationService> {
  @Override
  public void injectMembers(BackgroundLocationService instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  /**
   * Assigns the field directly without a null check, so the field must be visible from this
   * package.
   */
  public static void injectLoggerWrapper(BackgroundLocationService instance, LoggerWrapper loggerWrapper) {
    instance.loggerWrapper = loggerWrapper;
  }
}
