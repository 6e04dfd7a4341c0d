package fr.ixsator.product.data.controller;

import java.nio.charset.StandardCharsets;
import java.security.Key;

import javax.crypto.spec.SecretKeySpec;

/**
 * Makes the key the database is opened with from the device id, so that the same device always
 * opens its own database.
 */
public class SpecFactoryStrategy {

    private static final String ALGORITHM = "AES";

    private final String deviceId;

    public SpecFactoryStrategy(final String deviceId) {
        this.deviceId = deviceId;
    }

    public Key createSecretKeySpec() {
        return new SecretKeySpec(deviceId.getBytes(StandardCharsets.UTF_8), ALGORITHM);
    }
}
