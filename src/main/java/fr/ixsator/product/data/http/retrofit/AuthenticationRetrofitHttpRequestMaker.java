/*
 * Performs authentication HTTP calls synchronously. Each method builds a request body with the
 * injected factory, passing the stored client id, then turns it into a Retrofit Call through the
 * REST API. It runs that Call with execute on the calling thread and wraps the Response in a
 * RetrofitHttpCallback. Network failures surface as IOException, while HTTP error statuses still
 * return a Response, so they reach the wrapper instead of throwing.
 */
package fr.ixsator.product.data.http.retrofit;

import fr.ixsator.product.data.http.AuthenticationHttpRequestMaker;
import fr.ixsator.product.data.http.request.body.CreateAccountRequest;
import fr.ixsator.product.data.http.request.body.HttpBodyRequestFactory;
import fr.ixsator.product.data.http.request.body.LoginRequest;
import fr.ixsator.product.data.http.response.CreateAccountResponse;
import fr.ixsator.product.data.http.response.HttpCallback;
import fr.ixsator.product.data.http.response.notification.AuthenticationResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class AuthenticationRetrofitHttpRequestMaker implements AuthenticationHttpRequestMaker {

	private final HttpBodyRequestFactory requestFactory;
	private final AuthenticationRetroFitRestApi restApi;

	/**
	 * Passed to the factory by both login and account creation, so every request built here
	 * carries it.
	 */
	private final String clientId;

	public AuthenticationRetrofitHttpRequestMaker(HttpBodyRequestFactory requestFactory, AuthenticationRetroFitRestApi restApi, String clientId) {
		this.requestFactory = requestFactory;
		this.restApi = restApi;
		this.clientId = clientId;
	}


	@Override
	public HttpCallback<AuthenticationResponse> authenticate(String email, String password) throws IOException {



		LoginRequest request = requestFactory.login(clientId);
		Call<AuthenticationResponse> call = restApi.login(request);
		// This call blocks until the reply arrives. A Call can be executed only once, which is why
		// each invocation builds a fresh one through restApi.
		Response<AuthenticationResponse> response = call.execute();
		return new RetrofitHttpCallback<>(response);
	}


	@Override
	public HttpCallback<CreateAccountResponse> createAccount(String email, String password, boolean newsInscription) throws IOException {

		CreateAccountRequest request = requestFactory.createAccount(email, password, clientId, newsInscription);
		Call<CreateAccountResponse> call = restApi.createAccount(request);
		Response<CreateAccountResponse> response = call.execute();
		return new RetrofitHttpCallback<>(response);
	}

}
