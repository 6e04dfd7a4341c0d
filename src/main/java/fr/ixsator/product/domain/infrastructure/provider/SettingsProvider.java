package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.model.ApplicationSettings;

/**
 * The application settings that the settings server gives.
 */
public interface SettingsProvider {

    ApplicationSettings fetchSettings();
}
