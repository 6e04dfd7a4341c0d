/*
 * Persists the user's account data (mail, password, user id, tokens, token end date and group ids)
 * as a UserDataBaseObject. Each update method reads the stored user, rebuilds a whole object
 * through the translator with one field or the token set replaced, and stores it. When the reader
 * returns no user, the update methods do nothing, so saveUser must run first. getUser returns
 * DEFAULT_USER when nothing can be read.
 */
package fr.ixsator.product.data.repository;

import fr.ixsator.product.data.database.DatabaseHelper;
import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.data.database.accessor.UserDataReader;
import fr.ixsator.product.data.database.accessor.UserDataWriter;
import fr.ixsator.product.data.database.model.UserDataBaseObject;
import fr.ixsator.product.data.translator.UserTranslator;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.repository.UserRepository;

import java.util.ArrayList;
import java.util.Date;

public class UserDataRepository implements UserRepository{

    private final UserDataReader userReader;
    private final UserDataWriter userWriter;
    private final UserTranslator userTranslator;
    private final DatabaseHelper databaseHelper;


    public UserDataRepository(UserDataReader userReader, UserDataWriter userWriter,
                              UserTranslator userTranslator, DatabaseHelper databaseHelper) {
        this.userReader = userReader;
        this.userWriter = userWriter;
        this.userTranslator = userTranslator;
        this.databaseHelper = databaseHelper;
    }


    @Override
    public void updateUserId(String userId) {
        // UnrecoverableDbException is caught only in getUser. It is an unchecked exception, so a
        // failure here propagates to the caller.
        UserDataBaseObject userDataBaseObject = userReader.getUser();
        if(userDataBaseObject != null) {
            // Every field is copied from the stored row except userId, which takes the new value.
            // The translator's argument order is mail, password, userId, token, refreshToken,
            // endDateToken, groupIds.
            UserDataBaseObject user = userTranslator.toDatabaseObject(userDataBaseObject.userMail,
                    userDataBaseObject.password,userId,userDataBaseObject.token,userDataBaseObject.refreshToken,
                    userDataBaseObject.endDateToken,userDataBaseObject.groupIds);
            userWriter.storeUser(user);
        }
    }

    @Override
    public void updatePassword(String password) {
        UserDataBaseObject userDataBaseObject = userReader.getUser();
        if(userDataBaseObject != null) {
            UserDataBaseObject user = userTranslator.toDatabaseObject( userDataBaseObject.userMail,
                    password,userDataBaseObject.userId,userDataBaseObject.token,userDataBaseObject.refreshToken,
                    userDataBaseObject.endDateToken,userDataBaseObject.groupIds);
            userWriter.storeUser(user);
        }
    }

    @Override
    public void updateUserMail(String userMail) {
        UserDataBaseObject userDataBaseObject = userReader.getUser();
        if(userDataBaseObject != null) {
            UserDataBaseObject user = userTranslator.toDatabaseObject(userMail,
                    userDataBaseObject.password,
                    userDataBaseObject.userId,
                    userDataBaseObject.token,
                    userDataBaseObject.refreshToken,
                    userDataBaseObject.endDateToken,
                    userDataBaseObject.groupIds);
            userWriter.storeUser(user);
        }
    }

    @Override
    public User getUser() {
        try {
            UserDataBaseObject userDataBaseObject = userReader.getUser();
            if(userDataBaseObject != null) {
                return userTranslator.toUser(userDataBaseObject);
            }
        } catch (UnrecoverableDbException e) {
            // Ignored: the default user is returned
        }

        // Reached both when no row is stored and when reading throws UnrecoverableDbException.
        return DEFAULT_USER;
    }

    @Override
    public void saveUser(String mail, String password, String userId, String token, String refreshToken, ArrayList<Integer> groupIds, Date endDateToken) {
        // saveUser receives groupIds before endDateToken, but the translator takes them in the
        // opposite order, so the last two arguments are reordered here.
        UserDataBaseObject userDataBaseObject = userTranslator.toDatabaseObject(mail, password,userId, token, refreshToken, endDateToken, groupIds);
        userWriter.storeUser(userDataBaseObject);
    }

    @Override
    public void clearUsers() {
        // Empties the whole UserDataBaseObject table through DatabaseHelper rather than through
        // the writer.
        databaseHelper.clearDatabaseTable(UserDataBaseObject.class);
    }

    @Override
    public void updateTokens(String token, String refreshToken, Date endDate) {
        UserDataBaseObject userDataBaseObject = userReader.getUser();
        if(userDataBaseObject != null) {
            // The token, refresh token and end date are replaced together, while mail, password,
            // user id and group ids are kept from the stored row.
            UserDataBaseObject user = userTranslator.toDatabaseObject(userDataBaseObject.userMail,
                    userDataBaseObject.password,
                    userDataBaseObject.userId,
                    token,
                    refreshToken,
                    endDate,userDataBaseObject.groupIds);
            userWriter.storeUser(user);
        }
    }

}
