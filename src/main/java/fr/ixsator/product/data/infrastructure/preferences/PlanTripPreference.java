package fr.ixsator.product.data.infrastructure.preferences;

/**
 * The trip planner's options as the user last set them, each falling back to the app settings.
 */
public interface PlanTripPreference {

    int getPreferencesHashCode();

    <T> T getPreference(PlanTripPreferenceType type, Class<T> clazz);

    void setValue(PlanTripPreferenceType type, Object value);

    void clearPreferences();

    <T> boolean isDefaultValue(PlanTripPreferenceType type, Class<T> clazz);

    boolean hasModifiedValues();
}
