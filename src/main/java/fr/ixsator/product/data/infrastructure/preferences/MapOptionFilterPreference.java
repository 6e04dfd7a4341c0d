package fr.ixsator.product.data.infrastructure.preferences;

/**
 * The map's filters and layers as the user last set them, each falling back to a resource default.
 */
public interface MapOptionFilterPreference {

    <T> T getOption(MapOptionFilterTypePreferenceType type, Class<T> clazz);

    void setOption(MapOptionFilterTypePreferenceType type, Object value);
}
