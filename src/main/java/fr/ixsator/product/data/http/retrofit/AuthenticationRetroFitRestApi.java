/*
 * Two POST calls that send a JSON request body and return a Call the caller must execute or
 * enqueue before anything is sent.
 */
package fr.ixsator.product.data.http.retrofit;

import fr.ixsator.product.data.http.request.body.CreateAccountRequest;
import fr.ixsator.product.data.http.request.body.LoginRequest;
import fr.ixsator.product.data.http.response.CreateAccountResponse;
import fr.ixsator.product.data.http.response.notification.AuthenticationResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Sign-in and account creation of the user API. The credentials travel in the Authorization
 * header that AuthenticationRequestInterceptor adds.
 */
public interface AuthenticationRetroFitRestApi {

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("api/user/v1/Login")
    Call<AuthenticationResponse> login(@Body LoginRequest request);

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("api/user/v1/CreateAccount")
    Call<CreateAccountResponse> createAccount(@Body CreateAccountRequest request);
}
