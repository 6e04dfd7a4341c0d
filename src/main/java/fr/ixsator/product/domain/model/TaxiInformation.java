package fr.ixsator.product.domain.model;

/**
 * How to call the taxi company of a place shown on the map: its name, phone number and web site.
 */
public class TaxiInformation {

    private final int markerId;

    private final String name;

    private final String phoneNumber;

    private final String websiteUrl;

    public TaxiInformation(int markerId, String name, String phoneNumber, String websiteUrl) {
        this.markerId = markerId;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.websiteUrl = websiteUrl;
    }

    public int getMarkerId() {
        return markerId;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

}
