package fr.ixsator.product.data.http.response;

/**
 * The outcome of one finished HTTP call: its decoded body (null on an error status) and its
 * HTTP status code.
 */
public interface HttpCallback<T> {

    T getBody();

    int getStatusCode();

    boolean isSuccessful();
}
