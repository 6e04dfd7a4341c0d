package fr.ixsator.product.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.database.SQLException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

import java.security.Permission;
import java.util.concurrent.atomic.AtomicInteger;

import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.presentation.view.activity.MainActivity;
import fr.ixsator.product.presentation.view.activity.SplashScreenActivity;

/**
 * Each screen is tracked by its name; a database error wipes the database and restarts the app at the splash,
 * any other crash goes to the crash reporter. Both end the process: the test keeps the JVM by refusing the exit.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashRecoveryJobTest extends AppJobTest {

    /** Hands the crash to the app's handler; returns the status the process would have ended with. */
    @SuppressWarnings("removal")
    private static int crash(Throwable throwable) {
        AtomicInteger exit = new AtomicInteger(-1);
        Thread caller = Thread.currentThread();
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                exit.set(status);
                if (Thread.currentThread() == caller) {
                    throw new SecurityException("exit " + status);
                }
                // Another thread that ends the process stops here: refused, it would crash again into the crash
                // reporter, whose next exit would end the test run.
                while (true) {
                    try {
                        Thread.sleep(Long.MAX_VALUE);
                    } catch (InterruptedException ignored) {
                        // the process has ended for this thread
                    }
                }
            }
        });
        try {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        } catch (SecurityException exited) {
            // the process ends here
        }
        // The crash reporter ends the process from its own thread once its report is made.
        AppDriver.waitFor(() -> exit.get() >= 0, 20000);
        System.setSecurityManager(previous);
        return exit.get();
    }

    @Test
    public void aDatabaseErrorWipesTheDatabaseThenRestartsAtTheSplash() {
        // The app as it runs with its database open, with no screen working on it (a real crash ends those with the process).
        AppDriver.startProviders();
        Application app = RuntimeEnvironment.getApplication();
        ((ProductApplication) app).getApplicationComponent().persistentPlannedTripRepository().getPlannedTrips();
        assertTrue(app.getDatabasePath("sismo_product").exists());

        assertEquals(0, crash(new RuntimeException(new UnrecoverableDbException(new SQLException("file is not a database")))));

        assertFalse(app.getDatabasePath("sismo_product").exists());
        ShadowAlarmManager.ScheduledAlarm restart = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(restart.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void screensAreTrackedByNameAndAnyOtherCrashGoesToTheCrashReporter() {
        AppDriver.follow(AppDriver.launch(), MainActivity.class, 20000);
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream()
                .anyMatch(log -> log.msg.contains("fr.ixsator.android_v2.oisemobilite SplashScreenActivity")));
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream()
                .anyMatch(log -> log.msg.contains("fr.ixsator.android_v2.oisemobilite MainActivity")));

        assertEquals(10, crash(new IllegalStateException("boom")));
        assertTrue(ShadowLog.getLogsForTag("ACRA").stream().anyMatch(log -> log.msg.startsWith("ACRA caught a IllegalStateException")));
    }
}
