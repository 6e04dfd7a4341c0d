/*
 * ORMLite table row for the signed-in account. It stores the mail, password and user id, the
 * access and refresh tokens with the access token's end date, and the account's group ids.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.DataType;
import java.util.UUID;
import com.j256.ormlite.table.DatabaseTable;
import fr.ixsator.product.data.database.DatabaseObject;
import java.util.ArrayList;
import java.util.Date;

@DatabaseTable
public class UserDataBaseObject implements DatabaseObject {

    @DatabaseField(generatedId = true)
    public UUID id;

    @DatabaseField
    public String userMail;

    @DatabaseField
    public String password;

    @DatabaseField
    public String userId;

    @DatabaseField
    public String token;

    @DatabaseField
    public String refreshToken;

    @DatabaseField
    public Date endDateToken;

    /**
     * The whole list is stored as one Java-serialized blob column, so its elements cannot be
     * filtered in SQL, and the element class must stay compatible for stored rows to be read back.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public ArrayList<Integer> groupIds;

    @Override
    public UUID getDatabaseId() {
        return id;
    }
}
