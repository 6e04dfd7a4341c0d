package fr.ixsator.product.domain.infrastructure.provider;

/**
 * The id of this device, sent to the user and authentication APIs.
 */
public interface DeviceIdProvider {

    String getDeviceId();
}
