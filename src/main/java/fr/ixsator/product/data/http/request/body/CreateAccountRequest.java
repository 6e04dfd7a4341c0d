/*
 * Account-creation body with login, password, language and the subscribe choice; subscribe is a
 * primitive boolean, so it is always written.
 */
package fr.ixsator.product.data.http.request.body;

import com.google.gson.annotations.SerializedName;

public class CreateAccountRequest {

    @SerializedName("Login")
    public String login;

    @SerializedName("Password")
    public String password;

    @SerializedName("Lang")
    public String lang;

    @SerializedName("Subscribe")
    public boolean subscribe;

    public CreateAccountRequest(final String login, final String password, final String lang, final boolean subscribe) {
        this.login = login;
        this.password = password;
        this.lang = lang;
        this.subscribe = subscribe;
    }
}
