/*
 * OkHttp interceptor that rebuilds each outgoing request with one extra header, whose value comes
 * from UserRequestRefProvider, and sends the copy down the chain.
 */
package fr.ixsator.product.data.http.retrofit.interceptor;

import fr.ixsator.product.data.infrastructure.UserRequestRefProvider;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends with each request its reference: the device's id and the time of the request.
 */
public class HeaderInterceptor implements Interceptor {

    private final UserRequestRefProvider userRequestRefProvider;

    public HeaderInterceptor(final UserRequestRefProvider userRequestRefProvider) {
        this.userRequestRefProvider = userRequestRefProvider;
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        // Requests are immutable, so a rebuilt copy goes on; addHeader appends rather than
        // replacing an existing UserRequestRef.
        return chain.proceed(chain.request().newBuilder()
                .addHeader("UserRequestRef", userRequestRefProvider.getUserRequestRef())
                .build());
    }
}
