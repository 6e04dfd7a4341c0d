/*
 * Checks the rating prompt on the main screen of the started app. The stored start counter is set
 * one below the configured threshold, and the app is launched until the main screen shows. The
 * dialog that appears must have three button labels, and its positive button must open the store
 * page of the app's own package. After that choice, a later start with the counter at the
 * threshold must show no new dialog.
 */
package fr.ixsator.product.presentation.infrastructure.dialog.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.view.activity.MainActivity;

/** After a number of starts the main screen asks for a rating, as the configured dialog type says. */
@RunWith(RobolectricTestRunner.class)
public class RatingJobTest extends AppJobTest {

    @Test
    public void theSimpleDialogComesAtTheThresholdRatesOnTheStoreAndNeverComesBack() {
        UserPreferences preferences = ((ProductApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().userPreferences();
        int threshold = RuntimeEnvironment.getApplication().getResources().getInteger(R.integer.generated__max_app_launched_before_show_rating_dialog);
        // One below the threshold, so the start below is the one that reaches it.
        preferences.setLaunchedAppCounter(threshold - 1);
        MainActivity main = AppDriver.follow(AppDriver.launch(), MainActivity.class, 20000);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.rating_dialog_button_positive), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(main.getString(R.string.rating_dialog_button_neutral), dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        assertEquals(main.getString(R.string.rating_dialog_button_negative), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Drops the activities started so far, so the next started activity read below is the one
        // the positive button opens.
        shadowOf(main).clearNextStartedActivities();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());

        // Back at the threshold, as after the first prompt, yet the dialog must not come again.
        preferences.setLaunchedAppCounter(threshold);
        AppDriver.start(new Intent(main, MainActivity.class));
        // The same object as before means this start created no new dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }
}
