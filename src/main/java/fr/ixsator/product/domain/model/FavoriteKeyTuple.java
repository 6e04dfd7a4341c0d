/*
 * Composite key of a favorite type, a key string and a qualifier, compared by value so it can
 * serve as a key in hash-based maps and sets.
 */
package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.type.FavoriteType;

public class FavoriteKeyTuple {

    private final FavoriteType type;

    private final String key;

    private final String qualifier;

    public FavoriteKeyTuple(FavoriteType type, String key) {
        this.type = type;
        this.key = key;
        // The two-argument form stores "" rather than null, so it equals a three-argument tuple
        // whose qualifier is "".
        this.qualifier = "";
    }

    public FavoriteKeyTuple(FavoriteType type, String key, String qualifier) {
        this.type = type;
        this.key = key;
        this.qualifier = qualifier;
    }

    // region equality

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteKeyTuple)) {
            return false;
        }
        FavoriteKeyTuple otherKey = (FavoriteKeyTuple) other;
        // type and key must be non-null, since both are dereferenced here and in hashCode; a null
        // qualifier only matches another null qualifier.
        return type == otherKey.type
                && key.equals(otherKey.key)
                && (qualifier == null
                ? otherKey.qualifier == null
                : qualifier.equals(otherKey.qualifier));
    }

    @Override
    public int hashCode() {
        int result = type.hashCode();
        result = 31 * result + key.hashCode();
        result = 31 * result + (qualifier != null ? qualifier.hashCode() : 0);

        return result;
    }

    // endregion
}
