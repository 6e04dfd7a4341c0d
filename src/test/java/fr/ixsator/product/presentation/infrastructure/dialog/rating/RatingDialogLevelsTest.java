/*
 * Opens the multi rating dialog on a bare AppCompatActivity by calling RatingDialogFactoryImpl's
 * createMultiDialog through reflection. Each answer clicks a button, drains the main looper and
 * returns the latest dialog shown. Answering yes leads to a store dialog whose positive button
 * opens the store page for the package. Answering no leads to a feedback dialog whose positive
 * button opens the feedback URL under the base URL. After the dislike path, starting the multi
 * dialog again shows nothing new.
 */
package fr.ixsator.product.presentation.infrastructure.dialog.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.di.component.ApplicationComponent;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;

/** The "multi" rating dialog: a first question, then the store for a liked app or the feedback form for a disliked one. */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogLevelsTest {

    private AppCompatActivity screen;
    private ApplicationComponent component;

    /**
     * startProviders runs first so that ProductApplication has its component before it is read.
     */
    @Before
    public void openScreen() {
        AppDriver.startProviders();
        component = ((ProductApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
        screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Dialogs built on this screen take the app theme set here.
        screen.setTheme(R.style.AppTheme);
    }

    /** The multi dialog, started as the main screen starts the dialog of the configured type. */
    private AlertDialog startMulti() throws Exception {
        Navigator navigator = new Navigator(null);
        // The base URL passed here is the prefix expected for the feedback page in the second
        // test.
        RatingDialogFactoryImpl factory = new RatingDialogFactoryImpl(navigator, component.appSettingsConfiguration(),
                "http://127.0.0.1:8765/", new ClickListenerFactory(navigator, null, null), component.userPreferences());
        // The method is not public, so it is looked up as a declared method and made accessible.
        Method multi = RatingDialogFactoryImpl.class.getDeclaredMethod("createMultiDialog", Context.class);
        multi.setAccessible(true);
        ((RatingDialog) multi.invoke(factory, screen)).start();
        // start is expected to show the dialog, which is then taken as the latest dialog shown.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static AlertDialog answer(AlertDialog dialog, int button) {
        // The click posts work to the main looper, such as the next dialog or an activity start,
        // and idling runs it before the latest dialog is read. If no new dialog appears, the same
        // dialog comes back.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aLikedAppIsRatedOnTheStore() throws Exception {
        AlertDialog store = answer(startMulti(), DialogInterface.BUTTON_POSITIVE);
        // The store dialog must not show its neutral button.
        assertFalse(store.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility() == android.view.View.VISIBLE);
        answer(store, DialogInterface.BUTTON_POSITIVE);
        // The store page is a market details URI built from the screen's package name.
        assertEquals("market://details?id=" + screen.getPackageName(), shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void aDislikedAppOpensTheFeedbackFormAndTheDialogNeverComesBack() throws Exception {
        AlertDialog feedback = answer(startMulti(), DialogInterface.BUTTON_NEGATIVE);
        answer(feedback, DialogInterface.BUTTON_POSITIVE);
        assertEquals("http://127.0.0.1:8765/" + component.appSettingsConfiguration().getFeedbackUrl(),
                shadowOf(screen).getNextStartedActivity().getDataString());
        // The latest dialog is still the feedback dialog, so starting the multi dialog again
        // showed no new dialog.
        assertSame(feedback, startMulti());
    }
}
