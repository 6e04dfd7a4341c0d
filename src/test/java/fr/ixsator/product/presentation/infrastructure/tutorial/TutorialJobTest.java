/*
 * Drives the tutorial on the main screen through the started app. A step counts as shown when a
 * showing ShowcaseView is found under the window's decor view, once the main looper has run for
 * the configured launch delay. The steps are followed by pressing every button inside the shown
 * step and letting one second pass before looking again. After the first run the stored flag must
 * be set, and a new main screen must show no step. The menu's tutorial button, once confirmed in
 * its dialog, must start the tutorial again.
 */
package fr.ixsator.product.presentation.infrastructure.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.github.amlcurran.showcaseview.ShowcaseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.view.activity.MainActivity;

/** The tutorial is shown on the first start only, and the menu starts it again. */
@RunWith(RobolectricTestRunner.class)
public class TutorialJobTest extends AppJobTest {

    /** Whether a step of the tutorial shows on the screen, once its launch delay has passed. */
    static boolean stepShown(Activity screen) {
        // Advances the looper clock by the launch delay, so a step scheduled for it is shown
        // before the search.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(
                screen.getResources().getInteger(R.integer.generated__main_tutorial_delay_millis_to_allow_launching)));
        return showing(screen.getWindow().getDecorView());
    }

    private static boolean showing(View view) {
        return shownStep(view) != null;
    }

    /** The step that shows in the view, or null. */
    private static ShowcaseView shownStep(View view) {
        // A ShowcaseView that is not showing ends the search on this branch; its children are not
        // searched.
        if (view instanceof ShowcaseView) {
            return ((ShowcaseView) view).isShowing() ? (ShowcaseView) view : null;
        }
        // Depth first, children in order; the first showing step found is returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ShowcaseView shown = shownStep(((ViewGroup) view).getChildAt(i));
                if (shown != null) {
                    return shown;
                }
            }
        }
        return null;
    }

    /** The steps shown, as the user follows them with each step's button (ten at most). */
    private static List<ShowcaseView> followSteps(Activity screen) {
        List<ShowcaseView> steps = new ArrayList<>();
        ShowcaseView shown;
        // The cap of ten ends the loop if steps keep showing, for example when a press does not
        // move on.
        while (steps.size() < 10 && (shown = shownStep(screen.getWindow().getDecorView())) != null) {
            steps.add(shown);
            // Presses every button in the step; the loop relies on one of them moving to the next
            // step or ending the tutorial.
            for (View button : shown.getTouchables()) {
                if (button instanceof Button) {
                    button.performClick();
                }
            }
            // Gives the next step a second to appear.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return steps;
    }

    @Test
    public void theTutorialShowsOnceAndTheMenuRelaunchesIt() {
        MainActivity first = AppDriver.follow(AppDriver.launch(), MainActivity.class, 20000);
        assertTrue(stepShown(first));
        // the five steps follow one another, each once, to the end
        List<ShowcaseView> steps = followSteps(first);
        // Five distinct views and five entries: a step shown twice would make the set smaller than
        // the list.
        assertEquals(5, new java.util.HashSet<>(steps).size());
        assertEquals(5, steps.size());
        // Finishing the steps stores that the tutorial was launched.
        assertTrue(((ProductApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().userPreferences().hasLaunchedTutorial());

        MainActivity again = (MainActivity) AppDriver.start(new Intent(first, MainActivity.class));
        // A later start, with the flag set, shows no step.
        assertFalse(stepShown(again));
        again.findViewById(R.id.navigation_view__tutorial_button).performClick();
        // The button opens a confirmation dialog whose positive button starts the tutorial again.
        AppDriver.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        assertTrue(stepShown(again));
    }
}
