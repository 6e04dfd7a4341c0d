/*
 * Checks that the widget synchronizer broadcasts an update action aimed at a given widget provider
 * class. The broadcast must carry whether real-time data should be refreshed.
 */
package fr.ixsator.product.presentation.infrastructure.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WidgetSynchronizerImplTest {

    /**
     * An empty provider, used only as a target class.
     */
    public static class SomeWidget extends AppWidgetProvider {
    }

    @Test
    public void asksTheWidgetsOfAKindToUpdateWithOrWithoutRealTime() {
        Application application = RuntimeEnvironment.getApplication();

        new WidgetSynchronizerImpl().synchronizeWidget(application, SomeWidget.class, true);

        List<Intent> broadcasts = shadowOf(application).getBroadcastIntents();
        // The last broadcast is the one just sent; earlier entries in the list do not come from
        // this call.
        Intent update = broadcasts.get(broadcasts.size() - 1);
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, update.getAction());
        assertEquals(SomeWidget.class.getName(), update.getComponent().getClassName());
        // The default is false, so a missing extra fails.
        assertTrue(update.getBooleanExtra("EXTRA__SHOULD_REFRESH_REALTIME", false));
    }
}
