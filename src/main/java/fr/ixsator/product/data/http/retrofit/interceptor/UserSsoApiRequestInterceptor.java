/*
 * Adds only the auth header to each request and buffers the response body. On a 401 it tries up to
 * three reauthentications through the authentication controller. Once one succeeds, the request is
 * resent with freshly read headers; otherwise the first response is returned.
 */
package fr.ixsator.product.data.http.retrofit.interceptor;

import fr.ixsator.product.data.http.retrofit.UserApiHeader;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class UserSsoApiRequestInterceptor implements Interceptor
{
    public static final String loggerTag = "LOGGER_PREFIX" + UserApiRequestInterceptor.class.getSimpleName();
    private final AuthenticationController authenticationController;
    private final UserApiHeader            userApiHeader;

    public UserSsoApiRequestInterceptor( final AuthenticationController authenticationController,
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
        // read the body and rebuild the response around a fresh copy of it
        String json = response.body().string();
        response = response.newBuilder()
                .body( ResponseBody.create( responseBody.contentType(), json.getBytes() ) )
                .build();

        boolean retry = false;
        int retryCount = 0;

        // The loop ends at the first successful reauthentication or after three failed ones. Any
        // status other than 401 skips it.
        while ( !retry && response.code() == 401 && retryCount < 3 )
        {
            retry = authenticationController.reauthenticate();
            retryCount++;
        }

        if ( retry )
        {
            // Headers are built again on the chain's original request, picking up whatever auth
            // value the header holder now returns.
            request = buildRequest( chain );
            // The retried response is returned without buffering its body.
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
                .addHeader( userApiHeader.getAuthHeaderName(), userApiHeader.getAuthHeaderValue() )
                .method( request.method(), request.body() )
                .build();

        return request;
    }
}
