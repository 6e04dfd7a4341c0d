/*
 * Three strings sent as one JSON body. Here the user id is a string that Gson quotes, unlike the
 * int CbsUserId of SubscribeToPushCBSRequest.
 */
package fr.ixsator.product.data.http.request.body;

import com.google.gson.annotations.SerializedName;

public class UnsubscribeToPushCBSRequest {

    @SerializedName("AppHash")
    public String appHash;

    @SerializedName("CbsUserId")
    public String cbsUserId;

    @SerializedName("NotificationUid")
    public String notificationUid;

    public UnsubscribeToPushCBSRequest(final String appHash, final String cbsUserId, final String notificationUid) {
        this.appHash = appHash;
        this.cbsUserId = cbsUserId;
        this.notificationUid = notificationUid;
    }
}
