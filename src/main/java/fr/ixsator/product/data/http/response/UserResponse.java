/*
 * User account as the server returns it, alone or nested in an authentication answer: status, id,
 * email and group ids.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class UserResponse {

    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("UserId")
    public String userId;

    @SerializedName("Email")
    public String email;

    @SerializedName("GroupIds")
    public List<Integer> groupIds;
}
