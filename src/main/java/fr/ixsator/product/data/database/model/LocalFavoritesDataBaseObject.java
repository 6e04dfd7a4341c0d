/*
 * Gives the shared favorite columns a table of their own, separate from
 * ServerFavoritesDataBaseObject.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class LocalFavoritesDataBaseObject extends FavoritesDataBaseObject {
}
