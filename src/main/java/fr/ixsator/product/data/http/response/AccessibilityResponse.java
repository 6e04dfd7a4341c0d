/*
 * Four int values read from JSON. Any absent or null key leaves its field at 0, which cannot be
 * told apart from a real 0.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class AccessibilityResponse {

    @SerializedName("DisabledAccess")
    public int disabledAccess;

    @SerializedName("BlindAccess")
    public int blindAccess;

    @SerializedName("DeafAccess")
    public int deafAccess;

    @SerializedName("MentalIllnessAccess")
    public int mentalIllnessAccess;
}
