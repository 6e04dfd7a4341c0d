/*
 * Reads and writes typed map filter options in a private SharedPreferences file. Each option is
 * described by a MapOptionFilterTypePreferenceType that supplies its key, its value kind and a
 * resource id for its default. Reads go through readValue, which picks the SharedPreferences
 * getter by value kind and falls back to the resource value when the key is absent; castValue then
 * casts the result to the caller's class. Writes pick the matching put method and commit with
 * apply.
 */
package fr.ixsator.product.data.infrastructure.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class MapOptionFilterPreferenceImpl implements MapOptionFilterPreference {

    private final SharedPreferences preferences;
    private final Context context;

    public MapOptionFilterPreferenceImpl(final Context context) {
        // Every instance opens the same named file, so all instances share the stored options.
        this.preferences = context.getSharedPreferences("MTX_MAP_OPTION_SHARE_PREFERENCES", Context.MODE_PRIVATE);
        this.context = context;
    }

    /**
     * Returns null for any value kind outside the five handled ones, and castValue passes that
     * null through without casting it.
     */
    private Object readValue(final MapOptionFilterTypePreferenceType type) {
        switch (type.getValueType()) {
            case BOOLEAN:
                return preferences.getBoolean(type.getKey(), getBooleanDefault(type));
            case INTEGER:
                return preferences.getInt(type.getKey(), getIntegerDefault(type));
            case STRING:
                return preferences.getString(type.getKey(), getStringDefault(type));
            case FLOAT:
                return preferences.getFloat(type.getKey(), getFloatDefault(type));
            case SET_STRING:
                return preferences.getStringSet(type.getKey(), getStringSetDefault(type));
            default:
                return null;
        }
    }

    private <T> T getCheckedValue(final MapOptionFilterTypePreferenceType type, final Class<T> clazz) {
        // Classes are compared by simple name, so asking for Integer on a BOOLEAN option throws
        // here, before any read.
        if (!clazz.getSimpleName().equals(type.getValueType().getValueClass().getSimpleName())){
            throw new ClassCastException("Le type donné en paramètre doit matcher avec celui du mapOptionFilterTypePreferenceType");
        }

        return castValue(type, clazz);
    }

    private Set<String> getStringSetDefault(final MapOptionFilterTypePreferenceType type){
        final String[] stringArrays = context.getResources().getStringArray(type.getResId());

        return new HashSet<>(Arrays.asList(stringArrays));
    }

    private Float getFloatDefault(final MapOptionFilterTypePreferenceType type) {
        final TypedValue outValue = new TypedValue();
        context.getResources().getValue(type.getResId(), outValue, true);

        return outValue.getFloat();
    }

    private <T> T castValue(final MapOptionFilterTypePreferenceType type, final Class<T> clazz){
        final Object value = readValue(type);

        return value == null ? null : clazz.cast(value);
    }

    private String getStringDefault(final MapOptionFilterTypePreferenceType type){
        return context.getResources().getString(type.getResId());
    }

    private Integer getIntegerDefault(final MapOptionFilterTypePreferenceType type){
        return context.getResources().getInteger(type.getResId());
    }

    private Boolean getBooleanDefault(final MapOptionFilterTypePreferenceType type) {

        // A resource id of 0 yields false without a resource lookup.
        return type.getResId() != 0 && context.getResources().getBoolean(type.getResId());
    }

    @Override
    public <T> T getOption(final MapOptionFilterTypePreferenceType type, final Class<T> clazz) {
        // The guard throws only on a class mismatch. Its returned value is dropped, and the value
        // is read again through castValue.
        getCheckedValue(type, clazz);

        return castValue(type, clazz);
    }

    @Override
    public void setOption(final MapOptionFilterTypePreferenceType type, final Object value) {
        // A value whose class simple name differs from the option's value class is ignored without
        // error, and a null value throws NullPointerException at getClass.
        if (value.getClass().getSimpleName().equals(type.getValueType().getValueClass().getSimpleName())) {

            SharedPreferences.Editor editor = null;

            switch (type.getValueType()) {
                case BOOLEAN:
                    editor = preferences.edit().putBoolean(type.getKey(), (Boolean) value);
                    break;
                case INTEGER:
                    editor = preferences.edit().putInt(type.getKey(), (Integer) value);
                    break;
                case STRING:
                    editor = preferences.edit().putString(type.getKey(), (String) value);
                    break;
                case FLOAT:
                    editor = preferences.edit().putFloat(type.getKey(), (Float) value);
                    break;
                case SET_STRING:
                    editor = preferences.edit().putStringSet(type.getKey(), (Set<String>) value);
                    break;
            }

            // apply updates the in-memory copy at once and writes to disk in the background, so a
            // following getOption sees the new value.
            if (editor != null){
                editor.apply();
            }
        }
    }
}
