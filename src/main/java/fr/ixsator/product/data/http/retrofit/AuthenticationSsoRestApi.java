/*
 * Declares an interface with no methods, so implementing it adds no requirements.
 */
package fr.ixsator.product.data.http.retrofit;

public interface AuthenticationSsoRestApi {

}
