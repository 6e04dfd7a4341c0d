/*
 * Sign-in answer: a status code, access and refresh tokens, an expiry value and the signed-in
 * user.
 */
package fr.ixsator.product.data.http.response.notification;

import com.google.gson.annotations.SerializedName;
import fr.ixsator.product.data.http.response.UserResponse;

public class AuthenticationResponse {

    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("AccessToken")
    public String accessToken;

    @SerializedName("RefreshToken")
    public String refreshToken;

    /**
     * Primitive int; a missing key reads as 0.
     */
    @SerializedName("ExpiresIn")
    public int expiresIn;

    @SerializedName("User")
    public UserResponse user;
}
