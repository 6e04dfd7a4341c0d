/*
 * Two JSON POST calls that send a subscribe or an unsubscribe request body and return a Call the
 * caller must execute or enqueue.
 */
package fr.ixsator.product.data.http.retrofit;

import fr.ixsator.product.data.http.request.body.SubscribeToPushCBSRequest;
import fr.ixsator.product.data.http.request.body.UnsubscribeToPushCBSRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Push subscriptions of the notification server; only the HTTP status of the answer is read.
 */
public interface RetrofitNotificationBCSApi {

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("api/push/v1/Subscribe")
    Call<Object> subscribe(@Body SubscribeToPushCBSRequest request);

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("api/push/v1/Unsubscribe")
    Call<Object> unsubscribe(@Body UnsubscribeToPushCBSRequest request);
}
