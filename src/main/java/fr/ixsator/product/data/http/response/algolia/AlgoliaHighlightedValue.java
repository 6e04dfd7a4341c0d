/*
 * Holds one highlighted string as the search service returns it.
 */
package fr.ixsator.product.data.http.response.algolia;

import com.google.gson.annotations.SerializedName;

public class AlgoliaHighlightedValue {

    @SerializedName("Value")
    public String value;
}
