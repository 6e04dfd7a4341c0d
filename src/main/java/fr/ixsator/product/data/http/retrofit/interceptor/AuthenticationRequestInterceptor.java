/*
 * Adds Basic credentials and a device id to outgoing requests when a user is stored, then reads a
 * Token header from the reply and stores it for that user. The request is rebuilt before
 * proceeding. The response body is read fully into a string and wrapped again, because an OkHttp
 * body can be consumed only once.
 */
package fr.ixsator.product.data.http.retrofit.interceptor;

import android.util.Base64;

import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.provider.DeviceIdProvider;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.repository.UserRepository;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AuthenticationRequestInterceptor implements Interceptor
{

	public static final String loggerTag = "LOGGER_PREFIX" + AuthenticationRequestInterceptor.class.getSimpleName();

	private final LoggerWrapper loggerWrapper;

	private final DeviceIdProvider deviceIdProvider;

	private final UserRepository userRepository;

	public AuthenticationRequestInterceptor( final LoggerWrapper loggerWrapper,
	                                         final DeviceIdProvider deviceIdProvider,
	                                         final UserRepository userRepository )
	{
		this.loggerWrapper = loggerWrapper;
		this.deviceIdProvider = deviceIdProvider;
		this.userRepository = userRepository;
	}

	@Override
	public Response intercept( Chain chain ) throws IOException
	{
		// Authentication
		User user = userRepository.getUser();
		// A null user means no stored login: the request goes out unchanged and no token is saved
		// afterwards.
		Request request = buildAuthenticatedRequest( chain, user );

		Response response = chain.proceed( request );

		String token = response.header( "Token" );
		ResponseBody responseBody = response.body();
		// Reading the body consumes it, so the string is wrapped in a new body below for readers
		// further down the chain.
		String json = response.body().string();

		if ( user != null )
		{
			// The new token keeps the expiry already held on the user, since only the Token header
			// is read from the reply.
			saveToken( token, user.getTokenExpirationDate() );
		}

		return response.newBuilder()
		               .body( ResponseBody.create( responseBody.contentType(), json.getBytes() ) )
		               .build();
	}

	private Request buildAuthenticatedRequest( Chain chain, User user )
	{
		Request request = chain.request();

		if ( user != null )
		{
			request = buildAuthentication( request, user );
		}

		return request;
	}

	private Request buildAuthentication( final Request request, final User user )
	{
		// For login "a" and password "b" the credentials are "a:b", which encodes to "YTpi" and
		// gives the header "Basic YTpi". NO_WRAP keeps the value on one line.
		String credentials = user.getLogin() + ":" + user.getPassword();
		try
		{
			byte[] data = credentials.getBytes( "UTF-8" );
			String base64 = Base64.encodeToString( data, Base64.NO_WRAP );

			return request.newBuilder()
			              .addHeader( "Authorization", "Basic " + base64 )
			              .addHeader( "Device", deviceIdProvider.getDeviceId() )
			              .method( request.method(), request.body() )
			              .build();
		}
		catch ( UnsupportedEncodingException uee )
		{
			// If UTF-8 were unavailable, the request is sent without credentials instead of
			// failing the call.
			loggerWrapper.error( loggerTag, "Base64 encoding failed", uee );
			return request;
		}
	}

	private void saveToken( final String token, final Date expires )
	{
		// A missing or empty Token header leaves the stored tokens as they are.
		if ( token != null && !token.isEmpty() )
		{
			userRepository.updateTokens( token, token, expires );
		}
	}
}
