/*
 * Declares the two account calls, sign-in with credentials and account creation, apart from
 * HttpRequestMaker. WebAuthenticationProvider reads the status and body of each HttpCallback.
 */
package fr.ixsator.product.data.http;

import fr.ixsator.product.data.http.response.CreateAccountResponse;
import fr.ixsator.product.data.http.response.HttpCallback;
import fr.ixsator.product.data.http.response.notification.AuthenticationResponse;

import java.io.IOException;

public interface AuthenticationHttpRequestMaker {

    HttpCallback<AuthenticationResponse> authenticate(String username, String password) throws IOException;

    HttpCallback<CreateAccountResponse> createAccount(String userName, String password, boolean subscribeToNewsletter) throws IOException;
}
