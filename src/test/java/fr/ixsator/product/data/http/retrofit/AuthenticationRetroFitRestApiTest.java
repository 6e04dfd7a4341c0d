/*
 * Runs the real Retrofit interface AuthenticationRetroFitRestApi over an OkHttp client whose
 * interceptor builds every response itself, so no server is contacted. The interceptor also
 * asserts the path and HTTP verb of the login call. Each call goes through RetrofitHttpCallback.
 * The tests check that the Gson converter fills AuthenticationResponse on a 200, and that a 401
 * gives an unsuccessful callback with its status code and no body.
 */
package fr.ixsator.product.data.http.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import fr.ixsator.product.data.http.request.body.LoginRequest;
import fr.ixsator.product.data.http.response.HttpCallback;
import fr.ixsator.product.data.http.response.notification.AuthenticationResponse;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The sign-in answer as WebAuthenticationProvider reads it: the body under its wire keys on
 * success, and the HTTP status of a refused call.
 */
public class AuthenticationRetroFitRestApiTest {

    private static AuthenticationRetroFitRestApi answering(final int code, final String json) {
        // The interceptor never calls chain.proceed and returns a made-up response with the given
        // code and JSON body. Each request is checked for the Login path and the POST verb before
        // the response is built.
        final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            assertEquals("/api/user/v1/Login", chain.request().url().encodedPath());
            assertEquals("POST", chain.request().method());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code)
                    .message("-").body(ResponseBody.create(MediaType.get("application/json"), json)).build();
        }).build();
        // Retrofit requires the base URL to end with a slash. The address is never reached because
        // the interceptor answers first.
        return new Retrofit.Builder().baseUrl("http://127.0.0.1:8765/").client(client)
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(AuthenticationRetroFitRestApi.class);
    }

    @Test
    public void loginAnswerIsReadUnderItsWireKeys() throws Exception {
        // execute runs the call synchronously on the test thread, so the callback is complete when
        // the assertions run.
        final HttpCallback<AuthenticationResponse> callback = new RetrofitHttpCallback<>(answering(200,
                "{\"StatusCode\":200,\"AccessToken\":\"t1\",\"RefreshToken\":\"r1\",\"ExpiresIn\":3600,"
                        + "\"User\":{\"UserId\":\"42\",\"Email\":\"a@b.c\"}}")
                .login(new LoginRequest("fr")).execute());

        assertTrue(callback.isSuccessful());
        final AuthenticationResponse body = callback.getBody();
        // The response fields are read directly. Their wire keys, such as AccessToken and
        // ExpiresIn, must match the JSON above, including the nested User object.
        assertEquals(200, body.statusCode);
        assertEquals("t1", body.accessToken);
        assertEquals("r1", body.refreshToken);
        assertEquals(3600, body.expiresIn);
        assertEquals("42", body.user.userId);
    }

    @Test
    public void refusedLoginReportsItsStatusCode() throws Exception {
        final HttpCallback<AuthenticationResponse> callback = new RetrofitHttpCallback<>(
                answering(401, "{}").login(new LoginRequest("fr")).execute());

        // For a non-2xx code, Retrofit gives a null body and leaves the JSON in the error body, so
        // "{}" is never parsed.
        assertFalse(callback.isSuccessful());
        assertEquals(401, callback.getStatusCode());
        assertNull(callback.getBody());
    }
}
