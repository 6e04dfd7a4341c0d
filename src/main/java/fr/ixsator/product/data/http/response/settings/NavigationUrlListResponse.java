/*
 * Navigation URLs as key and URL pairs, one list in French and one in English.
 */
package fr.ixsator.product.data.http.response.settings;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class NavigationUrlListResponse {

    @SerializedName("FrenchUrls")
    public List<UrlResponse> frenchUrls;

    @SerializedName("EnglishUrls")
    public List<UrlResponse> englishUrls;
}
