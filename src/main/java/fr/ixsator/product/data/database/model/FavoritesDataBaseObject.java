/*
 * Declares the columns shared by the local and server favorite tables; being abstract and without
 * @DatabaseTable, it has no table itself, and each subclass table carries these fields.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.DataType;
import java.util.UUID;
import com.j256.ormlite.table.DatabaseTable;
import fr.ixsator.product.data.database.DatabaseObject;

public abstract class FavoritesDataBaseObject implements DatabaseObject {

    @DatabaseField(generatedId = true)
    public UUID id;

    @DatabaseField
    public String numberAddress;

    @DatabaseField
    public String objectId;

    @DatabaseField
    public int favoriteServerId;

    @DatabaseField
    public int favoriteType;

    @DatabaseField
    public int specificFavoriteType;

    /**
     * The favorite's details go into one serialized column, so their fields cannot be queried.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public FavoriteSerializableObject favoriteSerializableObject;

    @Override
    public UUID getDatabaseId() {
        return id;
    }
}
