package fr.ixsator.product.domain.config;

/**
 * Keys of the speed settings that the application configuration holds (the walking and bike speed types point at them).
 */
public enum AppConfigurationKey {
    WALKING_SLOW_SPEED,
    WALKING_AVERAGE_SPEED,
    WALKING_FAST_SPEED,
    BIKE_SLOW_SPEED,
    BIKE_AVERAGE_SPEED,
    BIKE_FAST_SPEED;

    /**
     * The key under which the configuration stores the value: the constant's name.
     */
    public String getKey() {
        return name();
    }
}
