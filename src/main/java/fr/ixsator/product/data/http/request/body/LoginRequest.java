/*
 * Request body with a single Lang field, named for Gson.
 */
package fr.ixsator.product.data.http.request.body;

import com.google.gson.annotations.SerializedName;

public class LoginRequest {
	@SerializedName("Lang")
	public String lang;
	
	public LoginRequest(final String lang) {
		this.lang = lang;
	}
}
