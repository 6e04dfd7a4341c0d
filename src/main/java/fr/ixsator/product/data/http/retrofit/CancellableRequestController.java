package fr.ixsator.product.data.http.retrofit;

import retrofit2.Call;

/**
 * Keeps the running calls so that a screen can cancel them when it leaves.
 */
public interface CancellableRequestController {

    void register(Call call);

    void cancelAll();

    boolean isCancellation(Exception e);
}
