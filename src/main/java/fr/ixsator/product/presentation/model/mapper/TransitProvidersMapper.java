/*
 * Parses configuration strings into TransitProviderEntity objects: a name, the list of its ids, an
 * optional icon and false for the last flag.
 */
package fr.ixsator.product.presentation.model.mapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import fr.ixsator.product.presentation.model.entity.TransitProviderEntity;

/**
 * Reads the transit provider entries of the configuration, "name;id1,id2[;icon]" (the format
 * ExpandableCheckableItemProvider reads too). An entry without ids is skipped.
 */
public class TransitProvidersMapper {
    private static final String SEPARATOR = ";";
    private static final String ID_SEPARATOR = ",";

    @Inject
    public TransitProvidersMapper() {
    }

    public List<TransitProviderEntity> translate(List<String> entries) {
        List<TransitProviderEntity> entities = new ArrayList<>();
        for (String entry : entries) {
            // split drops trailing empty parts, so "name;" has one part and is skipped. "name;1,2"
            // gives ids [1, 2] and a null icon.
            String[] parts = entry.split(SEPARATOR);
            if (parts.length < 2) {
                continue;
            }
            String icon = parts.length > 2 ? parts[2] : null;
            entities.add(new TransitProviderEntity(parts[0], Arrays.asList(parts[1].split(ID_SEPARATOR)), icon, false));
        }
        return entities;
    }
}
