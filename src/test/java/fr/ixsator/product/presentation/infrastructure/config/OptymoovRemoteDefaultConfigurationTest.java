/*
 * Builds OptymoovRemoteDefaultConfiguration over the app's resources, a TypedValueWrapperImpl and
 * a stub settings repository that returns fixed ApplicationSettings or null. After load, values
 * are read by configuration key, by resource id and through getHelpUrl. Without stored settings
 * the resource values are used, and stored settings override them. Only getHelpUrl depends on the
 * default locale, which the first test switches and then restores.
 */
package fr.ixsator.product.presentation.infrastructure.config;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Locale;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.model.ApplicationSettings;
import fr.ixsator.product.domain.repository.ApplicationSettingsRepository;
import fr.ixsator.product.domain.type.CommonUrlType;
import fr.ixsator.product.presentation.infrastructure.unit.TypedValueWrapperImpl;

/**
 * Runs on the plain Application, so only the app's resources are used and no app component is
 * started.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OptymoovRemoteDefaultConfigurationTest {

    private final Application application = RuntimeEnvironment.getApplication();

    /**
     * The helper always calls load before returning, so every read in these tests sees the loaded
     * values.
     */
    private OptymoovRemoteDefaultConfiguration load(final ApplicationSettings stored) {
        OptymoovRemoteDefaultConfiguration configuration = new OptymoovRemoteDefaultConfiguration(application,
                new TypedValueWrapperImpl(application), new ApplicationSettingsRepository() {
                    @Override
                    public ApplicationSettings getSettings() {
                        return stored;
                    }

                    // Saving is dropped, so each configuration sees only the settings handed to
                    // the helper.
                    @Override
                    public void saveSettings(ApplicationSettings settings) {
                    }
                });
        configuration.load();
        return configuration;
    }

    @Test
    public void withoutStoredSettingsTheResourcesGiveTheValues() {
        OptymoovRemoteDefaultConfiguration configuration = load(null);

        int walkingDefault = application.getResources().getInteger(R.integer.generated__config_walking_distance_default_value);
        // The walking default is reached both by its key and by its resource id, and both must
        // give the resource's integer.
        assertEquals(walkingDefault, configuration.getInt(AppConfigurationType.WALKING_DISTANCE_DEFAULT_VALUE.getKey()));
        assertEquals(walkingDefault, configuration.getInt(R.integer.generated__config_walking_distance_default_value));
        // The main screen's map reads its zoom as an integer, as the server's settings give it.
        assertEquals(13, configuration.getInt(AppConfigurationType.MAP_CAMERA_ZOOM.getKey()));
        // The JVM default locale is saved and restored in finally, so later tests keep their
        // locale even when an assertion fails.
        Locale locale = Locale.getDefault();
        try {
            // Under French, the help URL comes from the French resource string.
            Locale.setDefault(Locale.FRENCH);
            assertEquals(application.getString(R.string.generated__common_url_help_fr), configuration.getHelpUrl());
            Locale.setDefault(Locale.ENGLISH);
            assertEquals(application.getString(R.string.generated__common_url_help_en), configuration.getHelpUrl());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void storedSettingsTakePrecedenceOverTheResources() {
        // The same map serves as both the French and the English common URLs, so the help URL does
        // not depend on the locale here.
        HashMap<String, String> commonUrls = new HashMap<>();
        commonUrls.put(CommonUrlType.HELP.getKey(), "web/help-from-server");
        // The URL maps are empty rather than null, the walking default is 1500, and the default
        // latitude and longitude are given as strings.
        ApplicationSettings stored = new ApplicationSettings.ApplicationSettingsBuilder()
                .setFrenchUrls(new HashMap<String, String>()).setEnglishUrls(new HashMap<String, String>())
                .setFrenchCommonUrls(commonUrls).setEnglishCommonUrls(commonUrls)
                .setWalkingMaxDistanceDefaultValue(1500)
                .setDefaultLatitude("49.4").setDefaultLongitude("2.8")
                .build();

        OptymoovRemoteDefaultConfiguration configuration = load(stored);

        // The trip options read their defaults by resource id.
        assertEquals(1500, configuration.getInt(R.integer.generated__config_walking_distance_default_value));
        // The stored relative path is returned as it is, with no base URL put in front.
        assertEquals("web/help-from-server", configuration.getHelpUrl());
    }
}
