/*
 * Application entry point that sets up native database libraries, dependency injection, crash
 * handling, background services and app widgets at startup. onCreate must load the libraries and
 * build the Dagger component before anything else, because every @Inject field stays null until
 * inject runs. A default uncaught-exception handler catches database exceptions: it resets the
 * login type, shows a message, deletes the database and relaunches the app through an alarm. Any
 * other exception goes to the handler that was in place before. Service connection callbacks are
 * forwarded to ServiceManager, and the Dagger injectors for receivers and services are exposed to
 * the framework.
 */
package fr.ixsator.product.presentation;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.security.ProviderInstaller;
import com.google.common.primitives.Ints;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasBroadcastReceiverInjector;
import dagger.android.HasServiceInjector;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.domain.config.AppConfiguration;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.infrastructure.debug.CrashReporterWrapper;
import fr.ixsator.product.presentation.infrastructure.debug.DebugBridgeWrapper;
import fr.ixsator.product.presentation.infrastructure.di.component.ApplicationComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.DaggerApplicationComponent;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule;
import fr.ixsator.product.presentation.infrastructure.preference.UserNotificationPreferences;
import fr.ixsator.product.presentation.infrastructure.service.IncomingTripAlertService;
import fr.ixsator.product.presentation.infrastructure.service.ServiceManager;
import fr.ixsator.product.presentation.infrastructure.service.ServiceOrchestrator;
import fr.ixsator.product.presentation.view.activity.SplashScreenActivity;
import fr.ixsator.product.presentation.view.type.LoginType;

import javax.inject.Inject;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;

public class ProductApplication extends MultiDexApplication
        implements ServiceConnection, HasBroadcastReceiverInjector, HasServiceInjector, AppConfiguration {

    /**
     * Built in initDependencyInjection and null until onCreate has reached that step.
     */
    private ApplicationComponent applicationComponent;

    @Inject
    CrashReporterWrapper crashReporterWrapper;

    @Inject
    DebugBridgeWrapper debugBridgeWrapper;

    @Inject
    DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector;

    @Inject
    DispatchingAndroidInjector<Service> serviceInjector;

    @Inject
    UserPreferences userPreferences;

    @Inject
    ServiceManager serviceManager;

    @Inject
    UserNotificationPreferences userNotificationPreferences;

    /**
     * Enables a manifest component at runtime. DONT_KILL_APP keeps the running process alive while
     * the setting changes.
     */
    private void enableComponent(Class<?> receiverClass) {
        ComponentName receiver = new ComponentName(getApplicationContext(), receiverClass);
        PackageManager pm = getApplicationContext().getPackageManager();
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * Install crash handler. Handle more or less uncatchable db error.
     */
    private void installCrashHandler() {
        // The previous handler is captured before being replaced, so crashes that are not database
        // errors still reach it.
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(
                new Thread.UncaughtExceptionHandler() {

                    @Override
                    public void uncaughtException(
                            Thread thread,
                            Throwable throwable) {
                        // Only the throwable and its direct cause are inspected, so a database
                        // exception nested two levels deep takes the default path.
                        if( (throwable instanceof UnrecoverableDbException) ||
                                (throwable instanceof SQLiteException) ||
                                (throwable.getCause() instanceof UnrecoverableDbException) ||
                                (throwable.getCause() instanceof SQLiteException) ) {
                            handleUnrecoverableDbError();
                        } else {
                            defaultHandler.uncaughtException(thread, throwable);
                        }
                    }
                }
        );
    }

    private void handleUnrecoverableDbError() {
        // Sets the stored login type to UNKNOWN, so the relaunched app starts without a known
        // login type.
        userPreferences.setLoginTypeUsed(LoginType.UNKNOWN.getValue());
        final String message = getString(R.string.db_upgrade_message);

        // The toast is posted to the main looper because this code runs on whichever thread
        // crashed.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
            }
        });

        try {
            // The two-second pause lets the toast appear before restartApp ends the process.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Removes the whole database file, and with it all local data, before relaunching.
        deleteDatabase("sismo_product");
        restartApp();
    }

    private void registerAppWidgets() {
        // Each entry is a simple class name inside the appwidgets package. Names that do not
        // resolve to a class are logged and skipped.
        String[] widgets = getResources().getStringArray(R.array.generated__widget_array);

        for (String widget: widgets) {
            try {
                enableComponent(Class.forName("fr.ixsator.product.presentation.view.appwidgets." + widget));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    private void loadDatabaseLibs() {
        // The SQLCipher native libraries must be loaded before any database is opened, which is
        // why onCreate calls this first.
        SQLiteDatabase.loadLibs(this);
    }

    private void initDependencyInjection() {
        applicationComponent = DaggerApplicationComponent
                .builder()
                .applicationModule(createApplicationModule()).build();
        // Fills this class's @Inject fields. The wrappers, preferences and service manager can be
        // used only after this call.
        applicationComponent.inject(this);
    }

    private void startServiceOrchestrator() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter("Registering service orchestrator");

        // A local broadcast carrying this action string reaches the ServiceOrchestrator.
        localBroadcastManager.registerReceiver(new ServiceOrchestrator(this, userNotificationPreferences, serviceManager), intentFilter);

        // The trip alert service is registered only when notifications are enabled overall and the
        // trips notification option is also enabled.
        if (userNotificationPreferences.isActiveNotifications() ) {
            if (userNotificationPreferences.isMyTripsNotification()) {
                // Start the service located in the view layer
                Intent incomingTripAlertService = new Intent(getApplicationContext(), IncomingTripAlertService.class);
                serviceManager.registerService(incomingTripAlertService);
            }
        }
    }

    @Override
    public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return broadcastReceiverInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return serviceInjector;
    }

    /**
     * Restart the application from the splash screen.
     */
    public void restartApp() {
        Intent restartMainActivityIntent = new Intent(getApplicationContext(), SplashScreenActivity.class);
        restartMainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // saturatedCast clamps the millisecond clock to the int range instead of letting it wrap.
        // FLAG_CANCEL_CURRENT then cancels and replaces any pending intent that has the same
        // request code.
        int requestCode = Ints.saturatedCast(System.currentTimeMillis());
        PendingIntent pendingIntent = PendingIntent.getActivity(
                getApplicationContext(),
                requestCode,
                restartMainActivityIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        long millisecondsDelay = 250L;
        // The alarm is set before the exit below, so the system can launch the splash screen about
        // 250 ms later, after this process has ended.
        manager.set(AlarmManager.RTC, System.currentTimeMillis() + millisecondsDelay, pendingIntent);

        System.exit(0);
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    /**
     * Protected so a subclass can supply a different module; initDependencyInjection calls this.
     */
    protected ApplicationModule createApplicationModule() {
        return new ApplicationModule(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadDatabaseLibs();
        initDependencyInjection();
        // Must follow initDependencyInjection, since both wrappers are injected fields.
        crashReporterWrapper.install(this);
        debugBridgeWrapper.install(this);
        MultiDex.install(this);

        // Installed after the crash reporter, so it captures whatever default handler is in place
        // at that moment.
        installCrashHandler();
        // Run the service orchestrator to manage the lifeCycle of several services
        startServiceOrchestrator();
        registerAppWidgets();

        // When the resource flag is false, the stored menu preference is left as it was.
        if (getResources().getBoolean(R.bool.generated__display_menu_at_startup))
            userPreferences.setHasToShowMenu(true);
        // The disruption requests name the device's language.
        userPreferences.setLanguage(java.util.Locale.getDefault().getLanguage());

        // Update the security provider if needed
        try {
            // A failure to update the security provider is only logged, and startup continues
            // either way.
            ProviderInstaller.installIfNeeded(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // Hands the bound service's binder to ServiceManager under its component name.
        serviceManager.startServiceFor(name, binder);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Lets ServiceManager stop its handling of the service that disconnected, looked up by
        // component name.
        serviceManager.stopServiceFor(name);
    }
}
