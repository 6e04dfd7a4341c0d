/*
 * Single success flag shared by the push-subscription and user-update answers.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class SuccessDataResponse {

    @SerializedName("Success")
    public boolean success;
}
