/*
 * Holds one string that Gson writes under the JSON key Id as a request body.
 */
package fr.ixsator.product.data.http.request.body;

import com.google.gson.annotations.SerializedName;

public class DeleteWatchdogRequest {

    @SerializedName("Id")
    public String id;

    public DeleteWatchdogRequest(final String id) {
        this.id = id;
    }
}
