/*
 * One navigation entry: a key string and the URL bound to it.
 */
package fr.ixsator.product.data.http.response.settings;

import com.google.gson.annotations.SerializedName;

public class UrlResponse {

    @SerializedName("Key")
    public String key;

    @SerializedName("Url")
    public String url;
}
