/*
 * Checks that TransitProvidersMapper parses "name;ids;icon" strings into provider entities,
 * splitting the ids on commas, leaving the icon null when it is absent and dropping entries that
 * have no ids.
 */
package fr.ixsator.product.presentation.model.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import fr.ixsator.product.presentation.model.entity.TransitProviderEntity;

public class TransitProvidersMapperTest {

    @Test
    public void readsNameServerIdsAndOptionalIconAndSkipsEntriesWithoutIds() {
        // The third string has no ";" and so no id field, which is why only two entities come
        // back.
        List<TransitProviderEntity> entities = new TransitProvidersMapper().translate(
                Arrays.asList("Réseau urbain;12,15;logo_urbain", "Cars;7", "Sans identifiant"));

        assertEquals(2, entities.size());
        assertEquals("Réseau urbain", entities.get(0).transitProviderName);
        assertEquals(Arrays.asList("12", "15"), entities.get(0).transitProviderServerIds);
        assertEquals("logo_urbain", entities.get(0).transitProviderIcon);
        // "Cars;7" has no third field, so its icon stays null instead of becoming an empty string.
        assertNull(entities.get(1).transitProviderIcon);
    }
}
