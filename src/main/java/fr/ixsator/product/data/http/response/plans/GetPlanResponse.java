/*
 * Answer listing plans: a status code and one entry per plan.
 */
package fr.ixsator.product.data.http.response.plans;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetPlanResponse {

    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Plans")
    public List<PlanResponse> plans;
}
