/*
 * Serializable server-side trip reference made of a trip code and an index, written as
 * "code|index" by toString and read back by parse.
 */
package fr.ixsator.product.domain.model;

import java.io.Serializable;
import java.util.Objects;

public class ServerTripId implements Serializable {

    private final String tripCode;

    private final int index;

    public ServerTripId(String tripCode, int index) {
        this.tripCode = tripCode;
        this.index = index;
    }

    // region factory

    public static ServerTripId parse(String value) {
        if (value == null) {
            return null;
        }
        // split takes a regex, hence the escaped bar; trailing empty parts are dropped, so "ABC|"
        // yields one part and is rejected, while "A|B|1" yields three and is rejected too.
        String[] parts = value.split("\\|");
        if (parts.length != 2) {
            throw new IllegalArgumentException("Invalid ServerTripId string: " + value);
        }

        // Undoes toString, which writes a null code as "null": "null|3" gives a null code and
        // index 3, and a non-numeric index throws NumberFormatException.
        String tripCode = "null".equals(parts[0]) ? null : parts[0];

        int index = Integer.parseInt(parts[1]);
        return new ServerTripId(tripCode, index);
    }

    // endregion

    // region getter

    public String getTripCode() {
        return tripCode;
    }

    public int getIndex() {
        return index;
    }

    // endregion

    // region type

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ServerTripId that = (ServerTripId) o;
        return getIndex() == that.getIndex() && Objects.equals(getTripCode(), that.getTripCode());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getTripCode(), getIndex());
    }

    @Override
    public String toString() {
        return tripCode + "|" + index;
    }

    // endregion
}
