/*
 * Supplies the names and values of three request headers. The context value is fixed. The device
 * id is asked of the provider, and the token read from the stored user, on every call to their
 * getters. Nothing is cached here, so a sign-in or sign-out shows up in the next token value read.
 */
package fr.ixsator.product.data.http.retrofit;

import fr.ixsator.product.data.database.accessor.UserDataReader;
import fr.ixsator.product.data.database.model.UserDataBaseObject;
import fr.ixsator.product.domain.infrastructure.provider.DeviceIdProvider;

/**
 * The three headers of every user API call: the device (client), the calling app (context) and
 * the stored user's token (auth, empty when nobody is signed in).
 */
public class UserApiHeader {

    private static final String CLIENT_HEADER_NAME = "Device";
    private static final String CONTEXT_HEADER_NAME = "Context";
    private static final String CONTEXT_HEADER_VALUE = "mobile";
    private static final String AUTH_HEADER_NAME = "Token";

    private final UserDataReader userDataReader;
    private final DeviceIdProvider deviceIdProvider;

    public UserApiHeader(final UserDataReader userDataReader, final DeviceIdProvider deviceIdProvider) {
        this.userDataReader = userDataReader;
        this.deviceIdProvider = deviceIdProvider;
    }

    public String getClientHeaderName() {
        return CLIENT_HEADER_NAME;
    }

    public String getClientHeaderValue() {
        return deviceIdProvider.getDeviceId();
    }

    public String getContextHeaderName() {
        return CONTEXT_HEADER_NAME;
    }

    public String getContextHeaderValue() {
        return CONTEXT_HEADER_VALUE;
    }

    public String getAuthHeaderName() {
        return AUTH_HEADER_NAME;
    }

    public String getAuthHeaderValue() {
        final UserDataBaseObject user = userDataReader.getUser();
        // Falls back to an empty string when no user row exists or its token is null, so this
        // getter never returns null.
        return user == null || user.token == null ? "" : user.token;
    }
}
