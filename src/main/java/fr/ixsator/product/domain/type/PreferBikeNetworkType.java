package fr.ixsator.product.domain.type;

/**
 * Whether a bike route keeps to the cycle network, as the planner's bike security level.
 */
public enum PreferBikeNetworkType {
    ANY_ROAD(0),
    BIKE_NETWORK(1);

    private final int value;

    PreferBikeNetworkType(final int value) {
        this.value = value;
    }

    /** No preference (null) is any road. */
    public static PreferBikeNetworkType fromBoolean(final Boolean preferBikeNetwork) {
        return Boolean.TRUE.equals(preferBikeNetwork) ? BIKE_NETWORK : ANY_ROAD;
    }

    public int getValue() {
        return value;
    }
}
