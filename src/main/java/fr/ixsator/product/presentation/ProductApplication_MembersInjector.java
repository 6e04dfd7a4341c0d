/*
 * Fills the injected fields of a ProductApplication through one static method per field, each a
 * plain assignment onto the given instance. The interface method injectMembers always throws, so
 * the fields are set only by calling these static methods one by one; their order does not matter
 * because no method reads another field.
 */
package fr.ixsator.product.presentation;

import android.app.Service;
import android.content.BroadcastReceiver;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.infrastructure.debug.CrashReporterWrapper;
import fr.ixsator.product.presentation.infrastructure.debug.DebugBridgeWrapper;
import fr.ixsator.product.presentation.infrastructure.preference.UserNotificationPreferences;
import fr.ixsator.product.presentation.infrastructure.service.ServiceManager;

public final class ProductApplication_MembersInjector implements MembersInjector<ProductApplication> {
  @Override
  public void injectMembers(ProductApplication instance) {
    // Injecting a whole instance through the MembersInjector interface fails at once with
    // UnsupportedOperationException instead of setting any field.
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  /**
   * Each setter overwrites its field on every call and stores null as given; the target fields
   * must be visible to this package for the direct assignment to compile.
   */
  public static void injectCrashReporterWrapper(ProductApplication instance, CrashReporterWrapper crashReporterWrapper) {
    instance.crashReporterWrapper = crashReporterWrapper;
  }

  public static void injectDebugBridgeWrapper(ProductApplication instance, DebugBridgeWrapper debugBridgeWrapper) {
    instance.debugBridgeWrapper = debugBridgeWrapper;
  }

  public static void injectBroadcastReceiverInjector(ProductApplication instance, DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector) {
    instance.broadcastReceiverInjector = broadcastReceiverInjector;
  }

  public static void injectServiceInjector(ProductApplication instance, DispatchingAndroidInjector<Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }

  public static void injectUserPreferences(ProductApplication instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectServiceManager(ProductApplication instance, ServiceManager serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectUserNotificationPreferences(ProductApplication instance, UserNotificationPreferences userNotificationPreferences) {
    instance.userNotificationPreferences = userNotificationPreferences;
  }
}
