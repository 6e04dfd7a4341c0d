package fr.ixsator.product.data.http.request.body;

import com.google.gson.annotations.SerializedName;
import fr.ixsator.product.domain.model.User;

public class UpdateUserRequest {

    @SerializedName("User")
    public User user;

    @SerializedName("Lang")
    public String lang;

    @SerializedName("NotificationUid")
    public String notificationUid;

    public UpdateUserRequest(final User user, final String lang, final String notificationUid) {
        this.user = user;
        this.lang = lang;
        this.notificationUid = notificationUid;
    }
}
