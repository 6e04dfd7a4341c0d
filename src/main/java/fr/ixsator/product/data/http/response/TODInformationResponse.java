/*
 * Contact and booking details of a provider, attached as todInformation to a personal-transport
 * section: URL, name, comment, phone, mail, area code and provider id, all kept as raw strings.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class TODInformationResponse {

    @SerializedName("Url")
    public String url;

    @SerializedName("Name")
    public String name;

    @SerializedName("Comment")
    public String comment;

    @SerializedName("Phone")
    public String phone;

    @SerializedName("Mail")
    public String mail;

    @SerializedName("AreaCode")
    public String areaCode;

    @SerializedName("ProviderId")
    public String providerId;
}
