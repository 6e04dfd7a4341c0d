/*
 * Request holding only the language, written by Gson as the JSON field "Lang".
 */
package fr.ixsator.product.data.http.request;

import com.google.gson.annotations.SerializedName;

public class GetUserRequest {

    @SerializedName("Lang")
    public String lang;

    public GetUserRequest(final String lang) {
        this.lang = lang;
    }
}
