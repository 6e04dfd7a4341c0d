/*
 * Launches the app as the launcher would and follows the chain of screens the splash starts,
 * checking what gets stored and which screen comes next. Some tests seed state before launching,
 * such as a granted permission or the update-later counter. Results are read from the application
 * component, shared preferences, started intents or the latest dialog. getNextStartedActivity
 * removes each intent it returns, which is why the store test drains earlier intents before
 * clicking.
 */
package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.debug.ConfigManager;
import fr.ixsator.product.presentation.infrastructure.di.component.ApplicationComponent;

/** The app's start, from the launcher: settings and version, terms, location proposal, update prompt. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenJobTest extends AppJobTest {

    private static ApplicationComponent component(Activity activity) {
        return ((ProductApplication) activity.getApplication()).getApplicationComponent();
    }

    @Test
    public void theSplashStoresTheServersSettingsAndOpensTheNextScreen() {
        // launch returns the first activity started, which must be the splash.
        Activity splash = AppDriver.launch();
        assertTrue(splash instanceof SplashScreenActivity);
        MainActivity main = AppDriver.follow(splash, MainActivity.class, 20000);
        ApplicationComponent component = component(main);
        // Both values are read on the main screen, so the splash stored the server's settings
        // before moving on.
        assertEquals("3.16", component.applicationSettingsRepository().getSettings().version);
        assertEquals("web/en/help", component.appSettingsConfiguration().getHelpUrl());
    }

    @Test
    public void theTermsAreProposedUntilAccepted() {
        // The terms have not been accepted at this point, so the chain stops at the terms screen.
        TermsAndGPDRProposalActivity terms = AppDriver.follow(AppDriver.launch(), TermsAndGPDRProposalActivity.class, 20000);
        // Continue stays disabled until accept is clicked.
        assertFalse(terms.findViewById(R.id.terms_proposal__continue).isEnabled());
        terms.findViewById(R.id.terms_proposal__accept).performClick();
        terms.findViewById(R.id.terms_proposal__continue).performClick();
        assertEquals(GeolocationProposalActivity.class.getName(), shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
        // The acceptance is kept: the next start goes on past the terms.
        shadowOf(terms.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With the terms accepted and fine location granted just before, the relaunched splash
        // goes straight to MainActivity, past both proposal screens.
        Activity next = AppDriver.launch();
        Intent[] started = new Intent[1];
        AppDriver.waitFor(() -> (started[0] = shadowOf(next).getNextStartedActivity()) != null, 20000);
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
    }

    @Test
    public void theLocationIsProposedOnceThenTheHomeScreenFollowsWhateverTheAnswer() {
        GeolocationProposalActivity proposal = AppDriver.follow(AppDriver.launch(), GeolocationProposalActivity.class, 20000);
        proposal.findViewById(R.id.geolocation_proposal__allow).performClick();
        AppDriver.idle();
        // The allow button requests fine location, first in the list.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(proposal).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric shows no permission dialog, so the refusal is delivered by hand, and even a
        // denial leads to MainActivity.
        proposal.onRequestPermissionsResult(shadowOf(proposal).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(MainActivity.class.getName(), shadowOf(proposal).getNextStartedActivity().getComponent().getClassName());
        SharedPreferences preferences = proposal.getSharedPreferences("MTX_SHARE_PREFERENCES_USER", 0);
        // The true default makes a missing key fail, and the stored false marks the proposal as
        // already shown.
        assertFalse(preferences.getBoolean("PREFS__HAS_TO_SHOW_GEOLOCALISATION", true));
    }

    @Test
    public void aNewerMinorVersionIsPromptedAtTheFifthStartAndTheSplashGoesOnOnceItIsAnswered() {
        // five starts were counted with the server's newer minor version (3.16 against 3.15)
        ((ProductApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().userPreferences().setUpdateLaterCounter(5);
        Activity splash = AppDriver.launch();
        // The prompt appears only after the splash compares versions, so this polls for up to
        // 20000 ms for a dialog.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null, 20000);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.app_update_version_message_minor),
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        // This wait is expected to time out, so the caught AssertionError is the passing case. The
        // checks that follow confirm the splash is still open under the prompt.
        try {
            AppDriver.waitFor(splash::isFinishing, 3000);
        } catch (AssertionError waited) {
            // the splash stays under the prompt
        }
        assertTrue(prompt.isShowing());
        assertFalse(splash.isFinishing());
        // Answering with the negative button lets the splash go on to the terms screen, which
        // comes next on a first start.
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppDriver.follow(splash, TermsAndGPDRProposalActivity.class, 20000);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anObsoleteVersionGetsTheUndismissibleDownloadPromptThatOpensTheStore() {
        MainActivity main = AppDriver.follow(AppDriver.launch(), MainActivity.class, 20000);
        // The check the splash makes, with a server version whose main part is above this one.
        component(main).versionChecker().checkVersion("4.0", new ConfigManager().getVersion());
        AppDriver.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The major prompt cannot be cancelled, so it can only be left through its button.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(main.getString(R.string.app_update_version_message_major),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The empty loop drains every intent queued before the prompt, so the next read returns
        // only what the positive button starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen started before the prompt
        }
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        Intent store = shadowOf(main).getNextStartedActivity();
        // The store is opened with a VIEW intent.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
    }
}
