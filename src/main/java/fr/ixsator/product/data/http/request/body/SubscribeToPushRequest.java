/*
 * Three values sent as one JSON body: an int user id that is always written as a number, plus
 * token and password strings.
 */
package fr.ixsator.product.data.http.request.body;

import com.google.gson.annotations.SerializedName;

public class SubscribeToPushRequest {

    @SerializedName("CbsUserId")
    public int cbsUserId;

    @SerializedName("Token")
    public String token;

    @SerializedName("Password")
    public String password;

    public SubscribeToPushRequest(final int cbsUserId, final String token, final String password) {
        this.cbsUserId = cbsUserId;
        this.token = token;
        this.password = password;
    }
}
