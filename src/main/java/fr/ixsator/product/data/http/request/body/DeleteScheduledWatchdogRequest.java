/*
 * Body naming the scheduled watchdog to delete by its string id.
 */
package fr.ixsator.product.data.http.request.body;

import com.google.gson.annotations.SerializedName;

public class DeleteScheduledWatchdogRequest {

    @SerializedName("Id")
    public String id;

    public DeleteScheduledWatchdogRequest(final String id) {
        this.id = id;
    }
}
