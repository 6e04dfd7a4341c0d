package fr.ixsator.product.data.database;

import java.util.UUID;

/**
 * A row of one of the app's tables; getDatabaseId is the key that Dao.getById looks up.
 */
public interface DatabaseObject {

    UUID getDatabaseId();
}
