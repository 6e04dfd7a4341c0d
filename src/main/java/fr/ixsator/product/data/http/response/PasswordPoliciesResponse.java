/*
 * Status code plus Data read as a map of string keys to string values.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.Map;

public class PasswordPoliciesResponse {

    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Data")
    public Map<String, String> data;
}
