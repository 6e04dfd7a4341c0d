package fr.ixsator.product.domain.repository;

/**
 * The id this device is registered under for push messages, kept on the device.
 */
public interface MessagingRegistrationRepository {

    /** Null when the device was never registered. */
    String getMessagingId();

    void saveMessagingId(String messagingId);
}
