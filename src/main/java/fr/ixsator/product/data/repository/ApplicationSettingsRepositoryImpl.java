/*
 * Reads and writes the application settings record, using the translator to convert between the
 * database object and the domain ApplicationSettings. A SQLiteException during the read is
 * swallowed, so getSettings returns a translated value instead of failing. Saving silently skips
 * the write when translation yields nothing.
 */
package fr.ixsator.product.data.repository;

import android.database.sqlite.SQLiteException;

import fr.ixsator.product.data.database.accessor.ApplicationSettingsReader;
import fr.ixsator.product.data.database.accessor.ApplicationSettingsWriter;
import fr.ixsator.product.data.database.model.ApplicationSettingsDataBaseObject;
import fr.ixsator.product.data.translator.ApplicationSettingsTranslator;
import fr.ixsator.product.domain.model.ApplicationSettings;
import fr.ixsator.product.domain.repository.ApplicationSettingsRepository;

public class ApplicationSettingsRepositoryImpl implements ApplicationSettingsRepository {
    private final ApplicationSettingsReader reader;
    private final ApplicationSettingsWriter writer;
    private final ApplicationSettingsTranslator translator;

    public ApplicationSettingsRepositoryImpl(ApplicationSettingsReader reader, ApplicationSettingsWriter writer,
                                              ApplicationSettingsTranslator translator) {
        this.reader = reader;
        this.writer = writer;
        this.translator = translator;
    }

    @Override
    public ApplicationSettings getSettings() {
        ApplicationSettingsDataBaseObject settings = null;

        try {
            settings = reader.getApplicationSetting();
        } catch (SQLiteException e){
            // Ignored: the settings are translated from null
        }

        return translator.toApplicationSettings(settings);
    }

    @Override
    public void saveSettings(ApplicationSettings settings) {
        final ApplicationSettingsDataBaseObject databaseObject = translator.toDataBaseObject(settings);

        // When the translator returns null for the given settings, nothing is written and the
        // stored settings stay as they were.
        if(databaseObject != null) {
            writer.storeApplicationSettings(databaseObject);
        }
    }
}
