package fr.ixsator.product.domain.model;

import java.io.Serializable;

/**
 * The fare of one section of a trip, as the fares server computes it.
 */
public class FaresDetails implements Serializable {

    private final String fareId;

    private final String fareLabel;

    private final String description;

    private final Float amount;

    private final String currency;

    private final String validFrom;

    private final String validUntil;

    private final Boolean promotional;

    private final String category;

    public FaresDetails(String fareId, String fareLabel, String description, Float amount, String currency, String validFrom, String validUntil, Boolean promotional, String category) {
        this.fareId = fareId;
        this.fareLabel = fareLabel;
        this.description = description;
        this.amount = amount;
        this.currency = currency;
        this.validFrom = validFrom;
        this.validUntil = validUntil;
        this.promotional = promotional;
        this.category = category;
    }

    public String getFareId() {
        return fareId;
    }

    public String getFareLabel() {
        return fareLabel;
    }

    public Float getAmount() {
        return amount;
    }

    public Boolean isReducedFare() {
        return isCategory("REDUCED");
    }

    public Boolean isChildFare() {
        return isCategory("CHILD");
    }

    public Boolean isStudentFare() {
        return isCategory("STUDENT");
    }

    public Boolean isSeniorFare() {
        return isCategory("SENIOR");
    }

    public Boolean isGroupFare() {
        return isCategory("GROUP");
    }

    /** Whether this fare is the one paid with a Presto card. */
    public Boolean getWithPresto() {
        return isCategory("PRESTO");
    }

    /** Whether the fare's category is the given one; null when the server gave no category. */
    private Boolean isCategory(String name) {
        return category == null ? null : category.equalsIgnoreCase(name);
    }
}
