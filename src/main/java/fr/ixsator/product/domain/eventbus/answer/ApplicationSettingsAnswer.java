package fr.ixsator.product.domain.eventbus.answer;

/**
 * Answer posted on the event bus: application settings.
 */
public class ApplicationSettingsAnswer {

    private final boolean firstLoading;

    public ApplicationSettingsAnswer(boolean firstLoading) {
        this.firstLoading = firstLoading;
    }

    public boolean isFirstLoading() {
        return firstLoading;
    }
}
