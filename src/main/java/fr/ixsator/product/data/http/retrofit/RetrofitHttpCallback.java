/*
 * Adapts a finished Retrofit response to HttpCallback, so code that reads results works without
 * Retrofit types.
 */
package fr.ixsator.product.data.http.retrofit;

import fr.ixsator.product.data.http.response.HttpCallback;

import retrofit2.Response;

/**
 * HttpCallback over a Retrofit response.
 */
public class RetrofitHttpCallback<T> implements HttpCallback<T> {

    private final Response<T> response;

    public RetrofitHttpCallback(final Response<T> response) {
        this.response = response;
    }

    @Override
    public T getBody() {
        // Retrofit gives a null body for non-2xx answers, so a failed call yields null here.
        return response.body();
    }

    @Override
    public int getStatusCode() {
        return response.code();
    }

    @Override
    public boolean isSuccessful() {
        // True only for status codes from 200 to 299.
        return response.isSuccessful();
    }
}
