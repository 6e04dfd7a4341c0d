/*
 * Combines a User object, a language and an e-mail string into one JSON body. Gson writes the User
 * as a nested object, using that class's own field mapping.
 */
package fr.ixsator.product.data.http.request.body;

import com.google.gson.annotations.SerializedName;
import fr.ixsator.product.domain.model.User;

public class UpdateUserRequest {

    @SerializedName("User")
    public User user;

    @SerializedName("Lang")
    public String lang;

    /** The new e-mail of the account. */
    @SerializedName("Email")
    public String email;

    public UpdateUserRequest(final User user, final String lang, final String email) {
        this.user = user;
        this.lang = lang;
        this.email = email;
    }
}
