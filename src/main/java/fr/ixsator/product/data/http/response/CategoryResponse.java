/*
 * Holds one boxed id, which is null rather than 0 when Id is absent.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class CategoryResponse {

    @SerializedName("Id")
    public Integer id;
}
