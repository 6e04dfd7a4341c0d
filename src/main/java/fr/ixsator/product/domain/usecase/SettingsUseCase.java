package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.SettingsProvider;
import fr.ixsator.product.domain.model.ApplicationSettings;
import fr.ixsator.product.domain.repository.ApplicationSettingsRepository;

/**
 * Fetches the application settings from the settings server and keeps them; the stored ones stay when the
 * server gives none. The answer tells whether this was the first loading.
 */
public class SettingsUseCase implements UseCase {

    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final SettingsProvider settingsProvider;
    private final ApplicationSettingsRepository settingsRepository;
    private final boolean firstLoading;

    public SettingsUseCase(EventBus eventBus, AnswerFactory answerFactory, SettingsProvider settingsProvider,
                           ApplicationSettingsRepository settingsRepository, boolean firstLoading) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.settingsProvider = settingsProvider;
        this.settingsRepository = settingsRepository;
        this.firstLoading = firstLoading;
    }

    @Override
    public void execute() {
        final ApplicationSettings settings = settingsProvider.fetchSettings();
        if (settings != null) {
            settingsRepository.saveSettings(settings);
        }
        eventBus.post(answerFactory.createApplicationSettingsAnswer(firstLoading));
    }
}
