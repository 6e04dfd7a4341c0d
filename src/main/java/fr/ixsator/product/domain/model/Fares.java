/*
 * Serializable fare holding an id, a price, a presto flag and a list of fare details, with a
 * one-line debug toString.
 */
package fr.ixsator.product.domain.model;

import java.io.Serializable;
import java.util.List;

public class Fares implements Serializable {

    private final String fareId;

    private final Float price;

    private final Boolean presto;

    private final Boolean noTariffAvailable;

    private final List<FaresDetails> sections;

    public Fares(final String fareId, float price, boolean presto, List<FaresDetails> section) {

        this.fareId = fareId;
        // The primitive float and boolean arguments are boxed here, so price and presto are never
        // null.
        this.price = price;
        this.presto = presto;
        this.sections = section;
        // The only constructor fixes this flag to false.
        this.noTariffAvailable = false;
    }

    // region getter

    public String getFareId() {
        return fareId;
    }

    public Float getPrice() {
        return price;
    }

    public Boolean getPresto() {
        return presto;
    }

    public Boolean getNoTariffAvailable() {
        return noTariffAvailable;
    }

    public List<FaresDetails> getSections() {
        return sections;
    }

    // endregion

    @Override
    public String toString () {

        // Example: id "F1", price 2.5 and presto true give the default identity string followed by
        // " id = F1 | price = 2.5 | isPresto = true | section = [...] | noTariffAvailable =
        // false".
        return super.toString() + " id = " +  fareId + " | price = "+ price + " | isPresto = " + presto
                + " | section = " + sections.toString() + " | noTariffAvailable = " + noTariffAvailable;
    }
}
