package fr.ixsator.product.domain.infrastructure.telephony;

/**
 * Whether the device can locate the user.
 */
public interface LocationManagerWrapper {

    boolean isGpsOrNetworkEnabled();

    boolean isLocationModeEnabled();
}
