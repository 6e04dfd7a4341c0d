/*
 * Declares one members-injection method per service. Each method writes the service's @Inject
 * fields in place and is chosen by the argument's static type.
 */
package fr.ixsator.product.presentation.infrastructure.di.component;

import fr.ixsator.product.presentation.infrastructure.service.BackgroundLocationService;
import fr.ixsator.product.presentation.infrastructure.service.DownloadService;
import fr.ixsator.product.presentation.infrastructure.service.FirebaseInstanceIDListenerService;
import fr.ixsator.product.presentation.infrastructure.service.IncomingTripAlertService;
import fr.ixsator.product.presentation.infrastructure.service.LocationUpdatesService;
import fr.ixsator.product.presentation.infrastructure.service.MessagingService;
import fr.ixsator.product.presentation.infrastructure.service.SharePositionService;
import fr.ixsator.product.presentation.infrastructure.service.TripFollowAlertService;

/** What the services get injected with; built per service by DaggerServiceComponent. */
public interface ServiceComponent {
  void inject(BackgroundLocationService service);

  void inject(DownloadService service);

  void inject(FirebaseInstanceIDListenerService service);

  void inject(IncomingTripAlertService service);

  void inject(LocationUpdatesService service);

  void inject(MessagingService service);

  void inject(SharePositionService service);

  void inject(TripFollowAlertService service);
}
