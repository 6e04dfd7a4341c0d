/*
 * Loads the application settings from the server through HttpRequestMaker and converts them with
 * ApplicationSettingsTranslator. A missing body or an IOException comes back as a null result
 * rather than as a status code.
 */
package fr.ixsator.product.data.http;

import fr.ixsator.product.data.http.response.settings.GetApplicationSettingsResponse;
import fr.ixsator.product.data.translator.ApplicationSettingsTranslator;
import fr.ixsator.product.domain.infrastructure.provider.SettingsProvider;
import fr.ixsator.product.domain.model.ApplicationSettings;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ApplicationSettingsProvider implements SettingsProvider {

    private HttpRequestMaker requestMaker;
    private ApplicationSettingsTranslator translator;

    public ApplicationSettingsProvider(HttpRequestMaker requestMaker, ApplicationSettingsTranslator translator) {
        this.requestMaker = requestMaker;
        this.translator = translator;
    }

    @Override
    public ApplicationSettings fetchSettings() {
        // Stays null unless a body arrives, so callers must handle a null return.
        ApplicationSettings settings = null;
        try {
            GetApplicationSettingsResponse response = requestMaker.getApplicationSettings().getBody();
            if (response != null) {
                settings = translator.toApplicationSettings(response);
            }
        } catch (IOException e) {
            // Only IOException is caught here; it is logged as a warning and null is returned.
            Logger.getLogger(ApplicationSettingsProvider.class.getSimpleName()).log(Level.WARNING, "No response for request", e);
        }

        return settings;
    }

}
