/*
 * Three walking speeds, each with a number, a lower-case name and the AppConfigurationKey that
 * goes with it. The enum can be looked up by number or by name.
 */
package fr.ixsator.product.domain.type;

import fr.ixsator.product.domain.config.AppConfigurationKey;

public enum WalkingSpeedType {

    SLOW        (10, "slow", AppConfigurationKey.WALKING_SLOW_SPEED),
    AVERAGE     (11, "average", AppConfigurationKey.WALKING_AVERAGE_SPEED),
    FAST        (12, "fast", AppConfigurationKey.WALKING_FAST_SPEED);

    /**
     * Holds 10, 11 or 12; fromSpeed matches against these numbers only.
     */
    private final int speed;
    /**
     * Holds a lower-case name, so getName returns "slow" while the built-in name() still returns
     * "SLOW".
     */
    private final String name;
    private final AppConfigurationKey configKey;

    WalkingSpeedType(int speed, String name, AppConfigurationKey configKey) {
        this.speed = speed;
        this.name = name;
        this.configKey = configKey;
    }

    /**
     * An unmatched speed, such as 13, falls back to SLOW.
     */
    public static WalkingSpeedType fromSpeed(final int speed) {
        for (WalkingSpeedType type : WalkingSpeedType.values()) {
            if (type.speed == speed) return type;
        }
        return SLOW;
    }

    /**
     * The comparison is exact and counts case, so "Fast" and null both give SLOW.
     */
    public static WalkingSpeedType fromName(final String name) {
        for (WalkingSpeedType type : WalkingSpeedType.values()) {
            if (type.getName().equals(name)) return type;
        }
        return SLOW;
    }

    public int getSpeed() {
        return speed;
    }

    public String getName() {
        return name;
    }

    public AppConfigurationKey getConfigKey() {
        return configKey;
    }

}
