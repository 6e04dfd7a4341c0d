/*
 * Robolectric tests that open DatabaseHelper on the app's database file, store through the writer
 * classes, close, reopen and read back. To reach an upgrade they overwrite the stored schema
 * version with Android's SQLiteDatabase and then open a new helper. Each test builds its own
 * helpers; the upgrade supervisor gets a proxy of UserPreferences whose handler returns null, or a
 * real UserPreferencesImpl when the login type must be checked after the upgrade.
 */
package fr.ixsator.product.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.robolectric.RuntimeEnvironment;

import fr.ixsator.product.data.database.accessor.FavoriteDataServerWriter;
import fr.ixsator.product.data.database.accessor.FavoriteServerDataReader;
import fr.ixsator.product.data.database.accessor.PlannedTripDataReader;
import fr.ixsator.product.data.database.accessor.PlannedTripDataWriter;
import fr.ixsator.product.data.database.accessor.UserDataReader;
import fr.ixsator.product.data.database.accessor.UserDataWriter;
import fr.ixsator.product.data.infrastructure.sender.FavoritesBroadcastSenderImpl;
import fr.ixsator.product.data.database.model.FavoriteSerializableObject;
import fr.ixsator.product.data.database.model.PlannedTripDataBaseObject;
import fr.ixsator.product.data.database.model.ServerFavoritesDataBaseObject;
import fr.ixsator.product.data.database.model.TripDetailsDataBaseObject;
import fr.ixsator.product.data.database.model.UserDataBaseObject;
import fr.ixsator.product.data.database.upgrade.UpgradeDatabaseSupervisorImpl;
import fr.ixsator.product.data.database.upgrade.UpgradeProcessFactory;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.type.TripStateType;
import fr.ixsator.product.presentation.infrastructure.preference.UserPreferencesImpl;
import fr.ixsator.product.presentation.view.type.LoginType;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's database on this machine: what is stored is read back, and a database of the last
 * schema (20) is brought to 21 by its step when the helper opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DatabaseHelperTest {

    /**
     * Robolectric application context; the database file lives in its database directory under
     * DatabaseHelper.DATABASE_NAME.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private DatabaseHelper openHelper() {
        // Dynamic proxy of UserPreferences whose handler returns null for every method, for tests
        // where no preference value is checked.
        return openHelper((UserPreferences) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{UserPreferences.class}, (proxy, method, args) -> null));
    }

    private DatabaseHelper openHelper(final UserPreferences preferences) {
        // Builds the supervisor from the real UpgradeProcessFactory, so opening a file with an
        // older version runs the real steps.
        return new DatabaseHelper(context, new TableOperations(), "secret",
                new UpgradeDatabaseSupervisorImpl(new UpgradeProcessFactory(), preferences));
    }

    /**
     * Password, id and token are fixed; mail, token expiry and group ids come from the caller, and
     * the tests store null expiry and groups too.
     */
    private static UserDataBaseObject user(final String mail, final Date expiry, final ArrayList<Integer> groupIds) {
        final UserDataBaseObject user = new UserDataBaseObject();
        user.userMail = mail;
        user.password = "pw";
        user.userId = "42";
        user.token = "t1";
        user.endDateToken = expiry;
        user.groupIds = groupIds;
        return user;
    }

    /**
     * Favourite with specific type 1, the value the reader queries by; its serializable part
     * carries a name and a latitude.
     */
    private static ServerFavoritesDataBaseObject homeFavorite() {
        final ServerFavoritesDataBaseObject favorite = new ServerFavoritesDataBaseObject();
        favorite.objectId = "12";
        favorite.favoriteServerId = 7;
        favorite.favoriteType = 3;
        favorite.specificFavoriteType = 1;
        favorite.numberAddress = "4";
        favorite.favoriteSerializableObject = new FavoriteSerializableObject();
        favorite.favoriteSerializableObject.name = "Rue des Lilas";
        favorite.favoriteSerializableObject.latitudeAddress = 49.41;
        return favorite;
    }

    @Test
    public void userFavoriteAndPlannedTripAreReadBack() {
        final DatabaseHelper helper = openHelper();
        final DaoFactory daoFactory = new DaoFactory(helper);
        // Fixed epoch milliseconds so the Date can be compared for equality after the round trip.
        final Date expiry = new Date(1_800_000_000_000L);
        // Group ids 3 and 5 in a mutable list; they are read back as an equal list.
        new UserDataWriter(daoFactory).storeUser(user("a@b.c", expiry, new ArrayList<>(Arrays.asList(3, 5))));
        new FavoriteDataServerWriter(daoFactory, new FavoritesBroadcastSenderImpl(RuntimeEnvironment.getApplication())).storeServerFavorite(homeFavorite());
        final PlannedTripDataBaseObject plannedTrip = new PlannedTripDataBaseObject();
        // Random UUIDs; the trip is read back by its id.
        plannedTrip.id = UUID.randomUUID();
        plannedTrip.tripState = TripStateType.TRIP_NOT_CONSISTENT_STATE;
        plannedTrip.tripDetails = new TripDetailsDataBaseObject();
        plannedTrip.tripDetails.id = UUID.randomUUID();
        plannedTrip.tripDetails.cacheKey = "K1";
        plannedTrip.tripDetails.cacheIndex = 2;
        plannedTrip.tripDetails.departureDate = expiry;
        new PlannedTripDataWriter(daoFactory).storePlannedTrip(plannedTrip);
        // Closing and reading through a newly opened helper on the same file shows the data was
        // written to the file.
        helper.close();

        final DaoFactory reopened = new DaoFactory(openHelper());
        final UserDataBaseObject user = new UserDataReader(reopened).getUser();
        assertEquals("a@b.c", user.userMail);
        assertEquals("t1", user.token);
        assertEquals(expiry, user.endDateToken);
        assertEquals(Arrays.asList(3, 5), user.groupIds);
        final ServerFavoritesDataBaseObject favorite = new FavoriteServerDataReader(reopened).getBySpecificType(1);
        assertEquals("12", favorite.objectId);
        assertEquals("Rue des Lilas", favorite.favoriteSerializableObject.name);
        // No favourite has specific type 2, so the reader returns null.
        assertNull(new FavoriteServerDataReader(reopened).getBySpecificType(2));
        final PlannedTripDataBaseObject read = new PlannedTripDataReader(reopened).getPlannedTripById(plannedTrip.id);
        assertEquals(TripStateType.TRIP_NOT_CONSISTENT_STATE, read.tripState);
        assertEquals("K1", read.tripDetails.cacheKey);
        assertEquals(2, read.tripDetails.cacheIndex);
    }

    @Test
    public void schema20IsUpgradedByItsStep() {
        final DatabaseHelper helper = openHelper();
        final DaoFactory daoFactory = new DaoFactory(helper);
        new UserDataWriter(daoFactory).storeUser(user("a@b.c", null, null));
        new FavoriteDataServerWriter(daoFactory, new FavoritesBroadcastSenderImpl(RuntimeEnvironment.getApplication())).storeServerFavorite(homeFavorite());
        helper.close();
        // Bypasses the helper to change only the file's stored version.
        final SQLiteDatabase file = SQLiteDatabase.openDatabase(context.getDatabasePath(DatabaseHelper.DATABASE_NAME)
                .getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Version 20 makes the next open run the step to 21: afterwards the favourite of specific
        // type 1 is gone while the user remains.
        file.setVersion(20);
        file.close();

        final DaoFactory upgraded = new DaoFactory(openHelper());
        assertNull(new FavoriteServerDataReader(upgraded).getBySpecificType(1));
        assertNotNull(new UserDataReader(upgraded).getUser());
    }

    /** Below schema 20 every table is dropped and made again: the stored user goes, and so does how they signed in. */
    @Test
    public void anOlderSchemaIsRebuiltAndTheLoginTypeIsReset() {
        final DatabaseHelper helper = openHelper();
        new UserDataWriter(new DaoFactory(helper)).storeUser(user("a@b.c", null, null));
        helper.close();
        final SQLiteDatabase file = SQLiteDatabase.openDatabase(context.getDatabasePath(DatabaseHelper.DATABASE_NAME)
                .getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Set to 19 after a user was stored, so the rebuild has data to drop.
        file.setVersion(19);
        file.close();
        // Real preferences on the test context, so the reset made during the rebuild can be read
        // back.
        final UserPreferencesImpl preferences = new UserPreferencesImpl(context, LocalBroadcastManager.getInstance(context));
        // PASSWORD is stored first, so reading UNKNOWN afterwards shows that the rebuild changed
        // it.
        preferences.setLoginTypeUsed(LoginType.PASSWORD.getValue());

        final DaoFactory rebuilt = new DaoFactory(openHelper(preferences));
        assertNull(new UserDataReader(rebuilt).getUser());
        assertEquals(LoginType.UNKNOWN.getValue(), preferences.getLoginTypeUsed());
    }
}
