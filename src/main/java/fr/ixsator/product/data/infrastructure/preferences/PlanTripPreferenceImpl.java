/*
 * Stores trip planning preferences in a private SharedPreferences file, with defaults taken from
 * AppSettingsConfiguration by each PlanTripPreferenceType's resource id. readValue picks the
 * getter by value kind. When the stored entry has another type, it substitutes the default and
 * writes it back, so reads also repair the file. getPreference adds a cast to the caller's class
 * on top, falling back to getDefaultTyped. isDefaultValue and hasModifiedValues compare current
 * values against those same defaults.
 */
package fr.ixsator.product.data.infrastructure.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import fr.ixsator.product.domain.config.AppSettingsConfiguration;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

public class PlanTripPreferenceImpl implements PlanTripPreference {

    private final SharedPreferences preferences;
    private final AppSettingsConfiguration settings;

    @Inject
    public PlanTripPreferenceImpl(final Context context, final AppSettingsConfiguration settings) {
        this.preferences = context.getSharedPreferences("MTX_PLAN_TRIP_SHARE_PREFERENCES", Context.MODE_PRIVATE);
        this.settings = settings;
    }

    /**
     * readValue substitutes the default for a missing key, so this is false for value kinds
     * readValue does not handle, or when a missing key's default is itself null.
     */
    private boolean hasValue(final PlanTripPreferenceType type){
        return readValue(type) != null;
    }

    private Object readValue(final PlanTripPreferenceType type) {
        Object value;
        try {
            switch (type.getValueType()) {
                case BOOLEAN:
                    value = preferences.getBoolean(type.getKey(), getDefaultBoolean(type));
                    break;
                case INTEGER:
                    value = preferences.getInt(type.getKey(), getDefaultInteger(type));
                    break;
                case STRING:
                    value = preferences.getString(type.getKey(), getDefaultString(type));
                    break;
                case FLOAT:
                    value = preferences.getFloat(type.getKey(), getDefaultFloat(type));
                    break;
                case SET_STRING:
                    value = preferences.getStringSet(type.getKey(), getDefaultStringSet(type));
                    break;
                default:
                    return null;
            }
        } catch (ClassCastException e) {
            // Reached when the stored entry has a different type from the one the getter expects,
            // for example a String saved under a BOOLEAN key, which makes getBoolean throw
            // ClassCastException.
            switch (type.getValueType()) {
                case BOOLEAN:
                    value = getDefaultBoolean(type);
                    break;
                case INTEGER:
                    value = getDefaultInteger(type);
                    break;
                case STRING:
                    value = getDefaultString(type);
                    break;
                case FLOAT:
                    value = getDefaultFloat(type);
                    break;
                case SET_STRING:
                    value = getDefaultStringSet(type);
                    break;
                default:
                    return null;
            }
            // Overwriting the mismatched entry with the default means the next read of this key no
            // longer throws.
            this.setValue(type, value);
        }
        return value;
    }

    private <T> T getTypedValue(final PlanTripPreferenceType type, final Class<T> clazz) {

        // readValue runs twice on this path, once in hasValue and once in castValue. clazz.cast
        // throws when the caller's class does not fit the stored kind.
        if (hasValue(type)) {
            try {
                return castValue(type, clazz);
            } catch (ClassCastException e) {
                // A class mismatch falls back to the configured default, which is also written
                // back. setValue skips that write when the default's class does not match the
                // value kind.
                final T defaultVal = getDefaultTyped(type, clazz);
                this.setValue(type, defaultVal);
                return defaultVal;
            }
        }else {
            return getDefaultTyped(type, clazz);
        }
    }

    private Set<String> getDefaultStringSet(final PlanTripPreferenceType type) {
        return settings.getStringSet(type.getResId());
    }

    private Float getDefaultFloat(final PlanTripPreferenceType type) {
        return settings.getFloat(type.getResId());
    }

    private <T> T castValue(final PlanTripPreferenceType type, final Class<T> clazz){
        final Object value = readValue(type);

        return value == null ? null : clazz.cast(value);
    }

    /**
     * Produces the configured default cast to clazz, for example a Boolean for a BOOLEAN type
     * asked for as Boolean.class.
     */
    private <T> T getDefaultTyped(final PlanTripPreferenceType type, final Class<T> clazz) {
        final T defaultTyped;
        try {
            switch (type.getValueType()) {
                case BOOLEAN:
                    defaultTyped = clazz.cast(getDefaultBoolean(type));
                    break;
                case INTEGER:
                    defaultTyped = clazz.cast(getDefaultInteger(type));
                    break;
                case STRING:
                    defaultTyped = clazz.cast(getDefaultString(type));
                    break;
                case FLOAT:
                    defaultTyped = clazz.cast(getDefaultFloat(type));
                    break;
                case SET_STRING:
                    defaultTyped = clazz.cast(getDefaultStringSet(type));
                    break;
                default:
                    return null;
            }
        } catch (ClassCastException e) {
            // Fixed fallbacks per kind are false, 0, an empty string, 0f and an empty set. They
            // also go through clazz.cast, so a clazz that does not fit the value kind still ends
            // in ClassCastException.
            final Object defaultVal;
            switch (type.getValueType()) {
                case BOOLEAN:
                    defaultVal = false;
                    break;
                case INTEGER:
                    defaultVal = 0;
                    break;
                case STRING:
                    defaultVal = "";
                    break;
                case FLOAT:
                    defaultVal = 0f;
                    break;
                case SET_STRING:
                    defaultVal = Collections.emptySet();
                    break;
                default:
                    return null;
            }
            return clazz.cast(defaultVal);
        }

        return defaultTyped;
    }

    private String getDefaultString(final PlanTripPreferenceType type){
        return settings.getString(type.getResId());
    }

    private Integer getDefaultInteger(final PlanTripPreferenceType type){
        return settings.getInt(type.getResId());
    }

    private Boolean getDefaultBoolean(final PlanTripPreferenceType type) {
        return settings.getBoolean(type.getResId());
    }

    @Override
    public int getPreferencesHashCode() {
        // Hash of every stored entry, so it changes with most writes and with clearPreferences.
        // Equal contents always give equal hashes, but different contents may collide.
        return this.preferences.getAll().hashCode();
    }

    @Override
    public <T> T getPreference(final PlanTripPreferenceType type, final Class<T> clazz) {
        return this.getTypedValue(type, clazz);
    }

    @Override
    public void setValue(final PlanTripPreferenceType type, final Object value) {
        // Matching is by class simple name. A mismatched value is skipped silently, and a null
        // value throws NullPointerException.
        if (value.getClass().getSimpleName().equals(type.getValueType().getValueClass().getSimpleName())) {

            final SharedPreferences.Editor editor;
            switch (type.getValueType()) {
                case BOOLEAN:
                    editor = this.preferences.edit().putBoolean(type.getKey(), (Boolean) value);
                    break;
                case INTEGER:
                    editor = this.preferences.edit().putInt(type.getKey(), (Integer) value);
                    break;
                case STRING:
                    editor = this.preferences.edit().putString(type.getKey(), (String) value);
                    break;
                case FLOAT:
                    editor = this.preferences.edit().putFloat(type.getKey(), (Float) value);
                    break;
                case SET_STRING:
                    editor = this.preferences.edit().putStringSet(type.getKey(), (Set<String>) value);
                    break;
                default:
                    return;
            }

            editor.apply();
        }
    }

    @Override
    public void clearPreferences() {
        // After clearing, every read falls back to its configured default until a key is written
        // again.
        preferences.edit().clear().apply();
    }

    @Override
    public <T> boolean isDefaultValue(final PlanTripPreferenceType type, final Class<T> clazz) {
        // Equal only when the current value equals the default under equals; a null current value
        // throws NullPointerException.
        return getTypedValue(type, clazz).equals(getDefaultTyped(type, clazz));
    }

    @Override
    public boolean hasModifiedValues() {
        boolean foundDifference = false;

        for (final PlanTripPreferenceType type : PlanTripPreferenceType.values()) {
            // readValue returns the default for unset keys, so keys never written count as
            // unmodified. It may also rewrite a mistyped entry as a side effect.
            final Object value = readValue(type);
            if (value != null) {
                foundDifference = !value.equals(getDefaultTyped(type, type.getValueType().getValueClass()));
            }
            if (foundDifference) {
                // Stops at the first differing type, so the result is true exactly when some
                // type's value differs from its default.
                break;
            }
        }

        return foundDifference;
    }

}
