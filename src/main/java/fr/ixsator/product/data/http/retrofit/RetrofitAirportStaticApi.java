/*
 * Declares a Retrofit endpoint that fetches the static airport-company list as JSON with a GET on
 * a path relative to the client's base URL.
 */
package fr.ixsator.product.data.http.retrofit;

import fr.ixsator.product.data.http.response.GetAirportCompanyResponse;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RetrofitAirportStaticApi
{
    @GET( "ftp/AirportCompany/airport.json" )
    Call<List<GetAirportCompanyResponse>> getAirportCompanies() throws IOException;
}
