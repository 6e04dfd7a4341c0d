/*
 * Five values written by Gson as one JSON body: the user id as a number and the other four as
 * strings.
 */
package fr.ixsator.product.data.http.request.body;

import com.google.gson.annotations.SerializedName;

public class SubscribeToPushCBSRequest {

    /**
     * Being an int, CbsUserId is always written as a number, 0 if the caller passes 0, whereas
     * GetFavoritesRequest sends its CbsUserId as a quoted string.
     */
    @SerializedName("CbsUserId")
    public int cbsUserId;

    @SerializedName("PreviousPassword")
    public String previousPassword;

    @SerializedName("AppHash")
    public String appHash;

    @SerializedName("DeviceToken")
    public String deviceToken;

    @SerializedName("Lang")
    public String lang;

    public SubscribeToPushCBSRequest(final int cbsUserId, final String previousPassword, final String appHash, final String deviceToken, final String lang) {
        this.cbsUserId = cbsUserId;
        this.previousPassword = previousPassword;
        this.appHash = appHash;
        this.deviceToken = deviceToken;
        this.lang = lang;
    }
}
