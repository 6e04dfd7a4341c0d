/*
 * Unit tests of UpgradeDatabaseSupervisorImpl with a factory that records steps instead of running
 * them: each real step from createAllUpgrades is wrapped in a lambda adding its class's simple
 * name to ran, and the full rebuild adds a fixed name. The supervisor gets an empty table list and
 * null database, connection, operations and preferences, none of which the recording lambdas use.
 */
package fr.ixsator.product.data.database.upgrade;

import static org.junit.Assert.assertEquals;

import com.j256.ormlite.support.ConnectionSource;

import fr.ixsator.product.data.database.DatabaseObject;
import fr.ixsator.product.data.database.TableOperations;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

import org.junit.Test;

/**
 * Which upgrade the supervisor runs: a full rebuild below version 20, else one step per version
 * after the stored one, each step once and in order.
 */
public class UpgradeDatabaseSupervisorImplTest {

    /**
     * Names in the order the supervisor ran them; JUnit makes a new instance for each test method,
     * so every test starts with an empty list.
     */
    private final List<String> ran = new ArrayList<>();

    private final UpgradeProcessFactory factory = new UpgradeProcessFactory() {
        @Override
        public List<UpgradeProcess> createAllUpgrades(final SQLiteDatabase database, final ConnectionSource source,
                final int oldVersion, final int currentVersion) {
            final List<UpgradeProcess> steps = new ArrayList<>();
            // super still builds the real steps so their classes give the recorded names; their
            // upgrade code is never run.
            for (final UpgradeProcess step : super.createAllUpgrades(database, source, oldVersion, currentVersion)) {
                // step is a new final variable on each iteration, so every lambda records its own
                // step's class.
                steps.add(() -> ran.add(step.getClass().getSimpleName()));
            }
            return steps;
        }

        @Override
        public UpgradeProcess createDeleteAndCreateAllTable(final List<Class<? extends DatabaseObject>> tables,
                final TableOperations operations, final ConnectionSource source, final UserPreferences preferences) {
            return () -> ran.add("DeleteAndCreateAllTable");
        }
    };

    private List<String> upgrade(final int oldVersion, final int currentVersion) {
        // Returns the shared ran list, so each test calls this once and compares the whole list.
        new UpgradeDatabaseSupervisorImpl(factory, null).upgrade(Collections.emptyList(), null, null, null,
                oldVersion, currentVersion);
        return ran;
    }

    @Test
    public void versionBelow20IsRebuilt() {
        assertEquals(Collections.singletonList("DeleteAndCreateAllTable"), upgrade(19, 21));
    }

    @Test
    public void version20RunsOnlyTheStepTo21() {
        assertEquals(Collections.singletonList("Target21UpgradeProcess"), upgrade(20, 21));
    }

    @Test
    public void unknownVersionsGiveNoOpSteps() {
        // From 20 to 22: the real step to 21, then a no-op step for 22, which has no step of its
        // own.
        assertEquals(java.util.Arrays.asList("Target21UpgradeProcess", "NoOpUpgradeProcess"), upgrade(20, 22));
    }
}
