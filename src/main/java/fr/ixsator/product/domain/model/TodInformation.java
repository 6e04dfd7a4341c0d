/*
 * Carries how to book an on-demand ride in seven final strings set by the constructor and read
 * through getters. EMPTY is a shared instance to use when no booking details exist.
 */
package fr.ixsator.product.domain.model;

/**
 * How to book an on-demand transport ride: its provider's site, name, comment, phone, mail, area code and id.
 */
public class TodInformation {

    private final String url;

    private final String name;

    private final String comment;

    private final String phone;

    private final String mail;

    private final String areaCode;

    private final String providerId;

    public TodInformation(String url, String name, String comment, String phone, String mail, String areaCode, String providerId) {
        this.url = url;
        this.name = name;
        this.comment = comment;
        this.phone = phone;
        this.mail = mail;
        this.areaCode = areaCode;
        this.providerId = providerId;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getComment() {
        return comment;
    }

    public String getPhone() {
        return phone;
    }

    public String getMail() {
        return mail;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getProviderId() {
        return providerId;
    }

    /**
     * Every field is an empty string rather than null, so string methods can be called on any
     * getter result. The class does not override equals, so comparing with EMPTY is by identity.
     */
    public static final TodInformation EMPTY = new TodInformation("", "", "", "", "", "", "");
}
