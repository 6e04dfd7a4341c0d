/*
 * Common URLs in one language: feedback, help, forgotten password, privacy and terms, and two
 * disruption pages, each a plain string that is null when its key is absent.
 */
package fr.ixsator.product.data.http.response.settings;

import com.google.gson.annotations.SerializedName;

public class CommonUrlListResponseData {

    @SerializedName("Feedback")
    public String feedback;

    @SerializedName("Help")
    public String help;

    @SerializedName("ForgottenPassword")
    public String forgottenPassword;

    @SerializedName("PrivacyAndTerms")
    public String privacyAndTerms;

    @SerializedName("LineDisruption")
    public String lineDisruption;

    @SerializedName("Disruption")
    public String disruption;
}
