package fr.ixsator.product.domain.type;

import fr.ixsator.product.domain.config.AppConfigurationKey;

/**
 * Each speed has a numeric value, a text label and the configuration key that holds its actual
 * speed.
 */
public enum BikeSpeedType {
    SLOW(10, "slow", AppConfigurationKey.BIKE_SLOW_SPEED),
    AVERAGE(11, "average", AppConfigurationKey.BIKE_AVERAGE_SPEED),
    FAST(12, "fast", AppConfigurationKey.BIKE_FAST_SPEED);

    private final int value;
    private final String label;
    private final AppConfigurationKey configKey;

    BikeSpeedType(int value, String label, AppConfigurationKey configKey) {
        this.value = value;
        this.label = label;
        this.configKey = configKey;
    }

    /**
     * Retrieve a bike speed from its value.
     *
     * @param value is a bike speed value.
     * @return returns the bike speed, or default (@SLOW) if not found.
     */
    public static BikeSpeedType fromValue(int value) {
        // Matches on value only: 10, 11 and 12 map to SLOW, AVERAGE and FAST, and any other number
        // maps to SLOW.
        for (BikeSpeedType bikeSpeed : BikeSpeedType.values()) {
            if (bikeSpeed.getValue() == value)
                return bikeSpeed;
        }
        return SLOW;
    }

    /**
     * Retrieve a bike speed from its label.
     *
     * @param label is a bike speed label.
     * @return returns the bike speed, or default (@SLOW) if not found.
     */
    public static BikeSpeedType fromLabel(String label) {
        // Exact, case-sensitive match, so "Fast" or null both fall back to SLOW.
        for (BikeSpeedType bikeSpeed : BikeSpeedType.values()) {
            if (bikeSpeed.getLabel().equals(label))
                return bikeSpeed;
        }
        return SLOW;
    }

    /**
     * Get the internal value.
     *
     * @return returns the value associated.
     */
    public int getValue() {
        return value;
    }

    /**
     * Get the label.
     *
     * @return returns the label associated.
     */
    public String getLabel() {
        return label;
    }

    public AppConfigurationKey getConfigKey() {
        return configKey;
    }
}
