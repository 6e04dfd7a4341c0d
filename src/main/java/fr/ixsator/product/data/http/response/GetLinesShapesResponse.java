/*
 * Status code and one LineShapeDirectionResponse per entry of Shapes, which is null if the key is
 * absent.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetLinesShapesResponse {

    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Shapes")
    public List<LineShapeDirectionResponse> shapes;
}
