package fr.ixsator.product.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.database.sqlite.SQLiteException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

import java.security.Permission;

import fr.ixsator.product.presentation.view.activity.MainActivity;
import fr.ixsator.product.presentation.view.activity.SplashScreenActivity;

/** J46: each screen is tracked by its name; a database error wipes the database and restarts the app at the splash. */
@RunWith(RobolectricTestRunner.class)
public class CrashRecoveryJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Test
    @SuppressWarnings("removal")
    public void j46_screensAreTrackedAndADatabaseErrorWipesTheDatabaseThenRestartsAtTheSplash() {
        MainActivity main = AppDriver.follow(AppDriver.launch(), MainActivity.class, 20000);
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream()
                .anyMatch(log -> log.msg.contains("fr.ixsator.android_v2.oisemobilite SplashScreenActivity")));
        assertTrue(main.getDatabasePath("sismo_product").exists());
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                    new IllegalStateException(new SQLiteException("file is not a database")));
            fail("the app goes on after a database error");
        } catch (SecurityException exited) {
            assertEquals("exit 0", exited.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        assertFalse(main.getDatabasePath("sismo_product").exists());
        ShadowAlarmManager.ScheduledAlarm restart = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(restart.operation).getSavedIntent().getComponent().getClassName());
    }
}
