/*
 * Gathers OAuth request settings when built: the password grant type and the two scopes are read
 * from Android string resources, while the client credentials and refresh token grant names are
 * fixed constants.
 */
package fr.ixsator.product.data.http;

import android.content.Context;

import fr.ixsator.product.data.R;

/** This class contains configuration data for web service requests
 */
public class WebServiceConfig
{
	private final String grantTypePassword;

	private final String clientCredentialsGrant;
	private final String refreshTokenGrant;
	private final String appMobileScope;
	private final String userScope;

	/**
	 * Needs a Context with resources; every value is read once here and kept in a final field.
	 */
	public WebServiceConfig(final Context context)
	{
		this.grantTypePassword = context.getResources().getString(R.string.generated__grant_type_password);
		this.clientCredentialsGrant = "client_credentials";
		this.refreshTokenGrant = "refresh_token";
		this.appMobileScope = context.getResources().getString(R.string.generated__scope_app_mobile);
		this.userScope = context.getResources().getString(R.string.generated__scope_user);

	}

}
