/*
 * Declares the Retrofit calls of the user service under api/user/v1. Only the password policy
 * lookup is a GET. Every other method is a POST whose request object is serialized as the JSON
 * body, which is why those methods also declare a JSON Content-Type. Each method returns an
 * unstarted Call, so the caller decides whether to execute it synchronously or enqueue it.
 */
package fr.ixsator.product.data.http.retrofit;

import fr.ixsator.product.data.http.request.GetUserRequest;
import fr.ixsator.product.data.http.request.body.AddFavoriteRequest;
import fr.ixsator.product.data.http.request.body.DeleteFavoriteRequest;
import fr.ixsator.product.data.http.request.body.GetFavoritesRequest;
import fr.ixsator.product.data.http.request.body.SubscribeToPushRequest;
import fr.ixsator.product.data.http.request.body.UpdatePasswordRequest;
import fr.ixsator.product.data.http.request.body.UpdateUserRequest;
import fr.ixsator.product.data.http.response.AddFavoriteResponse;
import fr.ixsator.product.data.http.response.DeleteFavoriteResponse;
import fr.ixsator.product.data.http.response.GetFavoritesResponse;
import fr.ixsator.product.data.http.response.PasswordPoliciesResponse;
import fr.ixsator.product.data.http.response.SubscribeToPushResponse;
import fr.ixsator.product.data.http.response.UpdateUserResponse;
import fr.ixsator.product.data.http.response.UserResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The user API: profile, password, favorites and push subscription. The token travels in the
 * headers that UserApiRequestInterceptor adds.
 */
public interface UserRetroFitRestApi {

    /**
     * Takes no request object, so no body is sent and only Accept is declared.
     */
    @Headers("Accept: application/json")
    @GET("api/user/v1/PasswordPolicies")
    Call<PasswordPoliciesResponse> getPasswordPolicies();

    /**
     * Fetching a user is a POST, not a GET, because the lookup travels in a request body.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("api/user/v1/GetUser")
    Call<UserResponse> getUser(@Body GetUserRequest request);

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("api/user/v1/UpdateUser")
    Call<UpdateUserResponse> updateUser(@Body UpdateUserRequest request);

    /**
     * Answers with UpdateUserResponse, the same type as updateUser, not a password-specific type.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("api/user/v1/UpdatePassword")
    Call<UpdateUserResponse> updatePassword(@Body UpdatePasswordRequest request);

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("api/user/v1/GetFavorites")
    Call<GetFavoritesResponse> getFavorites(@Body GetFavoritesRequest request);

    /**
     * Shares the request and response types of getFavorites; only the GetSpecificFavorites path
     * sets it apart.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("api/user/v1/GetSpecificFavorites")
    Call<GetFavoritesResponse> getFavoritesOf(@Body GetFavoritesRequest request);

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("api/user/v1/AddFavorite")
    Call<AddFavoriteResponse> addFavorite(@Body AddFavoriteRequest request);

    /**
     * Takes the same body and response types as addFavorite; only the endpoint path tells the two
     * apart.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("api/user/v1/AddSpecificFavorite")
    Call<AddFavoriteResponse> addSpecificFavorite(@Body AddFavoriteRequest request);

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("api/user/v1/DeleteFavorite")
    Call<DeleteFavoriteResponse> deleteFavorite(@Body DeleteFavoriteRequest request);

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("api/user/v1/SubscribeToPush")
    Call<SubscribeToPushResponse> subscribeToPush(@Body SubscribeToPushRequest request);

    /**
     * Answers with the same response type as subscribeToPush, so both results can be handled by
     * one code path.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("api/user/v1/UpdatePushSubscription")
    Call<SubscribeToPushResponse> updatePushSubscription(@Body SubscribeToPushRequest request);
}
