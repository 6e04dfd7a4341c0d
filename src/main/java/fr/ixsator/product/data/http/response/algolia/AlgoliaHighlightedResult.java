/*
 * Highlighted forms of a search hit's full text and text, each wrapping one value string.
 */
package fr.ixsator.product.data.http.response.algolia;

import com.google.gson.annotations.SerializedName;

public class AlgoliaHighlightedResult {

    @SerializedName("FullText")
    public AlgoliaHighlightedValue fullText;

    @SerializedName("Text")
    public AlgoliaHighlightedValue text;
}
