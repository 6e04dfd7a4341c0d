/*
 * Holds three strings for a JSON body under the keys NewPassword, Login and OldPassword.
 */
package fr.ixsator.product.data.http.request.body;

import com.google.gson.annotations.SerializedName;

public class UpdatePasswordRequest {

    @SerializedName("NewPassword")
    public String newPassword;

    @SerializedName("Login")
    public String login;

    /**
     * The field named password goes out under the key OldPassword, and it is the constructor's
     * third argument.
     */
    @SerializedName("OldPassword")
    public String password;

    public UpdatePasswordRequest(final String newPassword, final String login, final String password) {
        this.newPassword = newPassword;
        this.login = login;
        this.password = password;
    }
}
