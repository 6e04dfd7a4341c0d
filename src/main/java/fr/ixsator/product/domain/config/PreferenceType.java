package fr.ixsator.product.domain.config;

import java.util.HashSet;

/**
 * The kind of value that a setting or a stored preference holds, with its Java class.
 */
public enum PreferenceType {
    BOOLEAN(Boolean.class),
    INTEGER(Integer.class),
    STRING(String.class),
    FLOAT(Float.class),
    SET_STRING(HashSet.class);

    private final Class<?> valueClass;

    PreferenceType(final Class<?> valueClass) {
        this.valueClass = valueClass;
    }

    public Class<?> getValueClass() {
        return valueClass;
    }
}
