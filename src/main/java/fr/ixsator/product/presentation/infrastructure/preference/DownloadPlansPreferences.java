package fr.ixsator.product.presentation.infrastructure.preference;

/**
 * Contract of {@link DownloadPlansPreferencesImpl}, the class the app creates for it.
 */
public interface DownloadPlansPreferences {

    void savePlanSelection();

    void clearPlans();

    void removeUnselectedPlans();
}
