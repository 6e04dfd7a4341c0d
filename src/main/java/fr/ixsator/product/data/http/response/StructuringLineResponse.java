/*
 * Pairs one line with its shapes per direction; one entry of StructuringLinesResponse's list.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class StructuringLineResponse {

    @SerializedName("Line")
    public LineResponse line;

    @SerializedName("Shapes")
    public List<LineShapeDirectionResponse> shapes;
}
