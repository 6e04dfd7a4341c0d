package fr.ixsator.product.data.infrastructure.preferences;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Compares two dotted versions.
 * If the main version of the first one is above the second one, a mandatory update answer is posted.
 * If the second version part is above, an optional update answer is posted once the counter
 * kept in the user preferences reaches 5, otherwise the counter is incremented.
 * The optional check is done only once per instance.
 */
@Singleton
public class AppVersionChecker {

    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final UserPreferences userPreferences;
    private boolean warned;

    @Inject
    public AppVersionChecker(final EventBus eventBus, final AnswerFactory answerFactory, final UserPreferences userPreferences) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userPreferences = userPreferences;
        warned = false;
    }

    private void resetCounter() {
        userPreferences.setUpdateLaterCounter(0);
    }

    public void checkVersion(final String BIuiVersion, final String srcUiAsset) {
        // Example of res values : 1.0.0, 1.4, 1, 2.1
        final String[] versionsUi;
        final String[] versionsAssets;

        // split takes a regex, so the dot is escaped; "2.1" gives ["2", "1"]. Any part that is not
        // a plain integer makes parseInt throw NumberFormatException.
        versionsUi = BIuiVersion.split("\\.");
        versionsAssets = srcUiAsset.split("\\.");

        // Main upgrade, it's mandatory
        if (versionsUi.length > 0 && versionsAssets.length > 0 && Integer.parseInt(versionsUi[0]) > Integer.parseInt(versionsAssets[0])){
            eventBus.post(this.answerFactory.createMandatoryUpdateAnswer());
        } else if (versionsUi.length > 1 && versionsAssets.length > 1) {
            // Just a prompt to warn user, it's optional
            if (Integer.parseInt(versionsUi[1]) > Integer.parseInt(versionsAssets[1])) {
                // warned is set after the first second-part hit even when nothing was posted. So
                // the preference advances at most once per instance.
                if (!warned) {
                    if (this.userPreferences.getUpdateLaterCounter() >= 5) {
                        eventBus.post(this.answerFactory.createOptionalUpdateAnswer());
                        resetCounter();
                    } else {
                        this.userPreferences.setUpdateLaterCounter(this.userPreferences.getUpdateLaterCounter() + 1);
                    }
                }
                warned = true;
            }

        } else {
            // Reached when either version has a single part; the counter goes back to 0.
            this.resetCounter();
        }
    }
}
