package fr.ixsator.product.presentation.infrastructure.service;

import android.app.ActivityManager;
import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Service related helper class
 */
@Singleton public class ServiceLifecycleController {

    @Inject public ServiceLifecycleController() {
    }

    /**
     * Identify if a service is running.
     * @param context currently running context
     * @return true if {@link SharePositionService} is running
     */
    public boolean isSharePositionServiceRunning(Context context) {
        boolean isServiceRunning = false;

        // Check if service is running using service manager
        ActivityManager manager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Matches by class name. Integer.MAX_VALUE avoids capping the returned list. On recent
        // Android versions only the app's own services are listed, which still includes
        // SharePositionService.
        for (ActivityManager.RunningServiceInfo service
                : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (SharePositionService.class.getName().equals(service.service.getClassName())) {
                isServiceRunning = true;
                break;
            }
        }

        return isServiceRunning;
    }
}
