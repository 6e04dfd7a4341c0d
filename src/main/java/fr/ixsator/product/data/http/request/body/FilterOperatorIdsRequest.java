package fr.ixsator.product.data.http.request.body;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The operators that the planner may use; no list means every operator.
 */
public class FilterOperatorIdsRequest {

    @SerializedName("OperatorIds")
    public List<String> operatorIds;

    public FilterOperatorIdsRequest(final List<String> operatorIds) {
        this.operatorIds = operatorIds;
    }
}
