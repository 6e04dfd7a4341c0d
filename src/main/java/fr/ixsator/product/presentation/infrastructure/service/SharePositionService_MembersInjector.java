/*
 * Gives a SharePositionService its date and time manager, its SignalR position-sharing controller
 * and its trip preferences. Three static setters write them straight into its fields, in any
 * order. The interface method always throws.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import dagger.MembersInjector;
import fr.ixsator.product.data.http.signalr.SharePositionSignalRController;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;

public final class SharePositionService_MembersInjector implements MembersInjector<SharePositionService> {
  @Override
  public void injectMembers(SharePositionService instance) {
    // Always throws, so the three fields are only ever set through the static setters that follow.
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectDateTimeManager(SharePositionService instance, DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }

  public static void injectSharePositionSignalRController(SharePositionService instance, SharePositionSignalRController sharePositionSignalRController) {
    instance.sharePositionSignalRController = sharePositionSignalRController;
  }

  public static void injectUserTripPreferences(SharePositionService instance, UserTripPreferences userTripPreferences) {
    instance.userTripPreferences = userTripPreferences;
  }
}
