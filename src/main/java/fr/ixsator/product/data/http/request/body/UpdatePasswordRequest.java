package fr.ixsator.product.data.http.request.body;

import com.google.gson.annotations.SerializedName;

public class UpdatePasswordRequest {

    @SerializedName("Lang")
    public String lang;

    @SerializedName("Login")
    public String login;

    @SerializedName("Password")
    public String password;

    public UpdatePasswordRequest(final String lang, final String login, final String password) {
        this.lang = lang;
        this.login = login;
        this.password = password;
    }
}
