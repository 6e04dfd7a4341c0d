/*
 * Turns user-account and push-subscription HTTP calls made through HttpRequestMaker into the
 * domain reply objects that UserProvider returns. Each operation first builds a reply holding
 * NETWORK_ISSUE. It replaces that reply only once the request comes back, so an IOException is
 * logged as a warning and the caller gets the NETWORK_ISSUE reply. Most operations read the
 * response body's statusCode through StatusCodeType.fromHttpStatus, translate the payload only
 * when that status is successful, and answer UNKNOWN_ERROR when the body is null. The two push
 * calls that return a body of type Object read only the transport status, and both update
 * operations share toUpdateUserReply.
 */
package fr.ixsator.product.data.http;

import fr.ixsator.product.data.http.response.HttpCallback;
import fr.ixsator.product.data.http.response.PasswordPoliciesResponse;
import fr.ixsator.product.data.http.response.SubscribeToPushResponse;
import fr.ixsator.product.data.http.response.UpdateUserResponse;
import fr.ixsator.product.data.http.response.UserResponse;
import fr.ixsator.product.data.translator.UserTranslator;
import fr.ixsator.product.domain.infrastructure.provider.UserProvider;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.repository.response.PasswordPoliciesReply;
import fr.ixsator.product.domain.repository.response.SubscribeToPushReply;
import fr.ixsator.product.domain.repository.response.UnsubscribeToPushReply;
import fr.ixsator.product.domain.repository.response.UpdateUserReply;
import fr.ixsator.product.domain.repository.response.UserReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.PasswordPoliciesType;

import java.io.IOException;
import java.util.Date;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WebUserProvider implements UserProvider {

	/**
	 * Name of the java.util.logging logger that receives the warning for every failed request.
	 */
	private static final String TAG = "WebUserProvider";
	/**
	 * Performs the requests; its calls may throw IOException, which every operation here catches.
	 */
	private final HttpRequestMaker requestMaker;
	/**
	 * Converts successful payloads into the password-policy map and into User.
	 */
	private final UserTranslator userTranslator;
	
	
	public WebUserProvider(final HttpRequestMaker requestMaker, final UserTranslator userTranslator) {
		this.requestMaker = requestMaker;
		this.userTranslator = userTranslator;
	}
	

	/**
	 * Shared by updateUser and updateUserWithPassword, and only called once a callback exists. A
	 * null body becomes UNKNOWN_ERROR. A non-successful status gives a reply without a success
	 * flag, and a successful status copies response.data.success into the reply.
	 */
	private UpdateUserReply toUpdateUserReply(HttpCallback<UpdateUserResponse> callback) {
		UpdateUserResponse response = callback.getBody();
		if (response != null) {
			StatusCodeType statusCodeType = StatusCodeType.fromHttpStatus(response.statusCode);
			if (statusCodeType.isSuccessful()) {
				return new UpdateUserReply(response.data.success, statusCodeType);
			} else {
				return new UpdateUserReply(statusCodeType);
			}
		} else {
			return new UpdateUserReply(StatusCodeType.UNKNOWN_ERROR);
		}
	}

	@Override
	public PasswordPoliciesReply fetchPasswordPolicies() {
		// Returned unchanged if getPasswordPolicies throws before any body is read.
		PasswordPoliciesReply rep = new PasswordPoliciesReply(StatusCodeType.NETWORK_ISSUE);
		try {
			HttpCallback<PasswordPoliciesResponse> callback = requestMaker.getPasswordPolicies();
			PasswordPoliciesResponse response = callback.getBody();
			// The body and its data must both be present; if either is missing the reply is
			// UNKNOWN_ERROR, whatever the status would have been.
			if (response != null && response.data != null) {
				StatusCodeType statusCodeType = StatusCodeType.fromHttpStatus(response.statusCode);
				if (statusCodeType.isSuccessful()) {
					Map<PasswordPoliciesType, String> policies = userTranslator.toPasswordPolicies(response.data);
					rep = new PasswordPoliciesReply(statusCodeType, policies);
				} else {
					rep = new PasswordPoliciesReply(statusCodeType);
				}
			} else {
				rep = new PasswordPoliciesReply(StatusCodeType.UNKNOWN_ERROR);
			}
		} catch (IOException ex) {
			// The exception is logged and swallowed, so the caller sees the NETWORK_ISSUE default
			// rather than an exception.
			Logger.getLogger(TAG).log(Level.WARNING, "No response for request", ex);
		}

		return rep;
	}

	@Override
	public SubscribeToPushReply subscribeToPush(final int cbsUserId, final String deviceToken, final String appHash) {
		// Default reply kept when subscribeToPush throws IOException.
		SubscribeToPushReply rep = new SubscribeToPushReply(StatusCodeType.NETWORK_ISSUE);
		try {
			HttpCallback<SubscribeToPushResponse> callback = requestMaker.subscribeToPush(cbsUserId, deviceToken,
					appHash);
			SubscribeToPushResponse response = callback.getBody();
			if (response != null) {
				StatusCodeType statusCodeType = StatusCodeType.fromHttpStatus(response.statusCode);
				if (statusCodeType.isSuccessful()) {
					// A successful status with no data gives success false instead of failing the
					// whole reply.
					boolean success = response.data != null ? response.data.success : false;
					rep = new SubscribeToPushReply(statusCodeType, success);
				} else {
					rep = new SubscribeToPushReply(statusCodeType);
				}
			} else {
				rep = new SubscribeToPushReply(StatusCodeType.UNKNOWN_ERROR);
			}

		} catch (IOException ex) {
			Logger.getLogger(TAG).log(Level.WARNING, "No response for request", ex);
		}
		return rep;
	}

	@Override
	public SubscribeToPushReply subscribeToPushWithDetails(int userId, String deviceToken, String appHash, String appName,
			String password) {
		SubscribeToPushReply rep = new SubscribeToPushReply(StatusCodeType.NETWORK_ISSUE);
		try {
			// Only the HTTP status of the callback is used; the body is typed Object and never
			// read, so no UNKNOWN_ERROR branch exists here.
			HttpCallback<Object> callback = requestMaker.subscribeToPushCbs(userId, deviceToken, appHash, appName, password);
			StatusCodeType statusCodeType = StatusCodeType.fromHttpStatus(callback.getStatusCode());
			rep = new SubscribeToPushReply(statusCodeType);

		} catch (IOException ex) {
			Logger.getLogger(TAG).log(Level.WARNING, "No response for request", ex);
		}
		return rep;
	}

	@Override
	public UnsubscribeToPushReply unsubscribeFromPush(String appHash, String deviceToken, String message) {
		UnsubscribeToPushReply rep = new UnsubscribeToPushReply(StatusCodeType.NETWORK_ISSUE);
		try {
			// Same pattern as subscribeToPushWithDetails: the reply is built from the transport
			// status alone.
			HttpCallback<Object> callback = requestMaker.unsubscribeToPushCbs(appHash, deviceToken, message);
			StatusCodeType statusCodeType = StatusCodeType.fromHttpStatus(callback.getStatusCode());
			rep = new UnsubscribeToPushReply(statusCodeType);

		} catch (IOException ex) {
			Logger.getLogger(TAG).log(Level.WARNING, "No response for request", ex);
		}
		return rep;
	}

	@Override
	public UpdateUserReply updateUser(User user, String newEmail) {
		UpdateUserReply rep = new UpdateUserReply(StatusCodeType.NETWORK_ISSUE);
		try {
			HttpCallback<UpdateUserResponse> callback = requestMaker.updateUser(user, newEmail);
			// The helper's reply replaces the NETWORK_ISSUE default only when the request
			// returned.
			rep = toUpdateUserReply(callback);
		} catch (IOException ex) {
			Logger.getLogger(TAG).log(Level.WARNING, "No response for request", ex);
		}
		return rep;
	}

	@Override
	public UpdateUserReply updateUserWithPassword(User user, String oldPassword, String newPassword) {
		UpdateUserReply rep = new UpdateUserReply(StatusCodeType.NETWORK_ISSUE);
		try {
			HttpCallback<UpdateUserResponse> callback = requestMaker.updateUserWithPassword(user, oldPassword,
					newPassword);
			// Same helper as updateUser, so both update paths map statuses identically.
			rep = toUpdateUserReply(callback);
		} catch (IOException ex) {
			Logger.getLogger(TAG).log(Level.WARNING, "No response for request", ex);
		}
		return rep;
	}

	@Override
	public UserReply fetchUser(String accessToken, String login, String password, String subscribedNewsletter,
			Date newsletterDate) {
		UserReply rep = new UserReply(StatusCodeType.NETWORK_ISSUE);
		try {

			// Only the access token is sent. The login, password and newsletter values are not
			// part of the request and go to the translator, which combines them with the response
			// into a User.
			HttpCallback<UserResponse> callback = requestMaker.getUser(accessToken);
			UserResponse response = callback.getBody();
			if (response != null) {
				StatusCodeType statusCodeType = StatusCodeType.fromHttpStatus(response.statusCode);
				if (statusCodeType.isSuccessful()) {
					rep = new UserReply(statusCodeType,
							userTranslator.toUser(response, login, password, subscribedNewsletter, newsletterDate));
				} else {
					rep = new UserReply(statusCodeType);
				}
			} else {
				// With no body, the transport status decides. A status that maps to SUCCESS is
				// downgraded to UNKNOWN_ERROR, so a successful reply always carries a translated
				// user.
				StatusCodeType statusCodeType = StatusCodeType.fromHttpStatus(callback.getStatusCode());
				if (statusCodeType == StatusCodeType.SUCCESS) {
					statusCodeType = StatusCodeType.UNKNOWN_ERROR;
				}
				rep = new UserReply(statusCodeType);
			}
		} catch (IOException ex) {
			Logger.getLogger(TAG).log(Level.WARNING, "No response for request", ex);
		}
		return rep;
	}

	@Override
	public UnsubscribeToPushReply unsubscribeToPushById(int id, String login, String ttl) {
		UnsubscribeToPushReply rep = new UnsubscribeToPushReply(StatusCodeType.NETWORK_ISSUE);
		try {
			// Unsubscribing by id goes through requestMaker.updatePush and reuses
			// SubscribeToPushResponse; only its statusCode is used, and its data is ignored.
			HttpCallback<SubscribeToPushResponse> callback = requestMaker.updatePush(id, login, ttl);
			SubscribeToPushResponse response = callback.getBody();
			if (response != null) {
				StatusCodeType statusCodeType = StatusCodeType.fromHttpStatus(response.statusCode);
				// The reply carries the mapped status whether or not it is successful.
				rep = new UnsubscribeToPushReply(statusCodeType);

			} else {
				rep = new UnsubscribeToPushReply(StatusCodeType.UNKNOWN_ERROR);
			}

		} catch (IOException ex) {
			Logger.getLogger(TAG).log(Level.WARNING, "No response for request", ex);
		}
		return rep;

	}

}
