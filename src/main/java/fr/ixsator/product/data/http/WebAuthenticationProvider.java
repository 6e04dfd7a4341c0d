/*
 * Signs users in and creates accounts through AuthenticationHttpRequestMaker, mapping each
 * HttpCallback to an AuthenticationReply or a UserReply. On sign-in, the tokens and user come from
 * the body. DateTimeManager turns the expiry in seconds into an absolute Date, and alwaysSucceed
 * can force the status to SUCCESS. Account creation reports SUCCESS on a successful call, but an
 * ITEM_ALREADY_EXIST status in the body overrides it.
 */
package fr.ixsator.product.data.http;

import fr.ixsator.product.data.http.response.CreateAccountResponse;
import fr.ixsator.product.data.http.response.HttpCallback;
import fr.ixsator.product.data.http.response.notification.AuthenticationResponse;
import fr.ixsator.product.data.translator.UserTranslator;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.provider.AuthenticationProvider;
import fr.ixsator.product.domain.repository.response.AuthenticationReply;
import fr.ixsator.product.domain.repository.response.UserReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.io.IOException;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WebAuthenticationProvider implements AuthenticationProvider {

    private static final String tag = WebAuthenticationProvider.class.getSimpleName();

    private final AuthenticationHttpRequestMaker authRequestMaker;
    private final UserTranslator userTranslator;
    private final DateTimeManager dateTimeManager;
    /**
     * When true, a successful sign-in reports SUCCESS whatever statusCode the body holds.
     */
    private final boolean alwaysSucceed;

    public WebAuthenticationProvider(final AuthenticationHttpRequestMaker authRequestMaker, final UserTranslator userTranslator, final DateTimeManager dateTimeManager, final boolean alwaysSucceed) {
        this.authRequestMaker = authRequestMaker;
        this.userTranslator = userTranslator;
        this.dateTimeManager = dateTimeManager;
        this.alwaysSucceed = alwaysSucceed;
    }

    // Date that lies the given number of seconds after now
    private Date toDate(int seconds) {
        // The cast to long comes before the multiply, so expiresIn 3600 gives 3,600,000 ms. An int
        // product would overflow for any value past 2,147,483 seconds.
        return dateTimeManager.addMillis((long) seconds * 1000, dateTimeManager.getNow());
    }

    @Override
    public AuthenticationReply authenticate(String userName, String password) {
        // UNKNOWN_ERROR remains when the call succeeds with no body, or when an IOException is
        // caught.
        AuthenticationReply reply = new AuthenticationReply(StatusCodeType.UNKNOWN_ERROR);
        try {
            HttpCallback<AuthenticationResponse> callback = authRequestMaker.authenticate(userName, password);
            final AuthenticationResponse response = callback.getBody();

            if (callback.isSuccessful() && response != null) {
                reply = new AuthenticationReply(response.accessToken, response.refreshToken, this.toDate(response.expiresIn), userTranslator.toUser(response.user), alwaysSucceed ? StatusCodeType.SUCCESS : StatusCodeType.fromHttpStatus(response.statusCode));
            } else if (!callback.isSuccessful()) {
                // A failed call takes its status from the HTTP code on the callback, not from any
                // body.
                reply = new AuthenticationReply(StatusCodeType.fromHttpStatus(callback.getStatusCode()));
            }
        } catch (IOException e) {
            Logger.getLogger(tag).log(Level.WARNING, "No response for authenticate request", e);
        }
        return reply;
    }

    @Override
    public UserReply createAccount(String userName, String password, boolean subscribeToNewsletter) {
        // NETWORK_ISSUE remains after an IOException, or after a failed call with no body.
        UserReply reply = new UserReply(StatusCodeType.NETWORK_ISSUE);
        try {
            HttpCallback<CreateAccountResponse> callback = this.authRequestMaker.createAccount(userName, password, subscribeToNewsletter);
            CreateAccountResponse response = callback.getBody();
            // A successful call yields SUCCESS here without reading the body's statusCode.
            if (callback.isSuccessful()) {
                reply = new UserReply(StatusCodeType.SUCCESS);
            } else {
                if (response != null) {
                    StatusCodeType type = StatusCodeType.fromHttpStatus(response.statusCode);
                    reply = new UserReply(type);
                }
            }
            // Runs after both branches, so an ITEM_ALREADY_EXIST body wins even when the call
            // itself reported success.
            if (response != null && StatusCodeType.fromHttpStatus(response.statusCode) == StatusCodeType.ITEM_ALREADY_EXIST) {
                reply = new UserReply(StatusCodeType.ITEM_ALREADY_EXIST);
            }
        } catch (IOException e) {
            Logger.getLogger(tag).log(Level.WARNING, "No response for request", e);
        }
        return reply;
    }

}
