/*
 * The same set of common URLs twice, once in French and once in English.
 */
package fr.ixsator.product.data.http.response.settings;

import com.google.gson.annotations.SerializedName;

public class CommonUrlListResponse {

    @SerializedName("FrenchCommonUrls")
    public CommonUrlListResponseData frenchCommonUrls;

    @SerializedName("EnglishCommonUrls")
    public CommonUrlListResponseData englishCommonUrls;
}
