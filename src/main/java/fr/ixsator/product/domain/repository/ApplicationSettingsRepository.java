package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.model.ApplicationSettings;

/**
 * The application settings (fetched from the settings server) kept on the device.
 */
public interface ApplicationSettingsRepository {

    ApplicationSettings getSettings();

    void saveSettings(ApplicationSettings settings);
}
