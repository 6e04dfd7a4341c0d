/*
 * Adds client, context and auth headers to each request, buffers the response body, and on a 401
 * asks the authentication controller to reauthenticate up to three times. As soon as one attempt
 * succeeds, the request is rebuilt, reading the headers from the header holder again, and sent
 * once more; that second response is returned as is. If every attempt fails, or the status was not
 * 401, the first response is returned.
 */
package fr.ixsator.product.data.http.retrofit.interceptor;

import fr.ixsator.product.data.http.retrofit.UserApiHeader;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class UserApiRequestInterceptor implements Interceptor
{

    public static final String         loggerTag = "LOGGER_PREFIX" + UserApiRequestInterceptor.class.getSimpleName();

    private final AuthenticationController authenticationController;
    private final UserApiHeader            userApiHeader;

    public UserApiRequestInterceptor( final AuthenticationController authenticationController,
                                      final UserApiHeader userApiHeader )
    {
        this.authenticationController = authenticationController;
        this.userApiHeader = userApiHeader;

    }

    @Override
    public Response intercept( Chain chain ) throws IOException
    {
        Request request = buildRequest( chain );

        Response response = chain.proceed( request );

        ResponseBody responseBody = response.body();

        if ( responseBody != null )
        {
            // read the body and rebuild the response around a fresh copy of it
            String json = responseBody.string();
            response = response.newBuilder()
                               .body( ResponseBody.create( responseBody.contentType(), json.getBytes() ) )
                               .build();
        }

        boolean retry = false;
        int retryCount = 0;

        // Example: on a 401 where reauthenticate returns false and then true, the loop stops after
        // two tries with retry set. Three false results end with retryCount 3, and the 401
        // response is returned.
        while ( !retry && response.code() == 401 && retryCount < 3 )
        {
            retry = authenticationController.reauthenticate();
            retryCount++;
        }

        if ( retry )
        {
            // Rebuilt from the chain's original request, so the headers added for the first
            // attempt are not duplicated.
            request = buildRequest( chain );
            return chain.proceed( request );
        }
        else
        {
            return response;
        }
    }

    private Request buildRequest( final Chain chain )
    {
        Request request = chain.request();

        request = request.newBuilder()
                         .addHeader( userApiHeader.getClientHeaderName(), userApiHeader.getClientHeaderValue() )
                         .addHeader( userApiHeader.getContextHeaderName(), userApiHeader.getContextHeaderValue() )
                         .addHeader( userApiHeader.getAuthHeaderName(), userApiHeader.getAuthHeaderValue() )
                         .method( request.method(), request.body() )
                         .build();
        return request;
    }
}
