/*
 * Parses configuration strings into TodProviderDisplayInformation. Each icon name is resolved to a
 * drawable resource id through the context's resources, and the id and colour are kept as text.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import fr.ixsator.product.presentation.model.type.TodProviderDisplayInformation;

/**
 * Reads the on-demand provider entries of the configuration, "todId;providerIcon;transportModeIcon;color",
 * icons being drawable names. Entries with fewer parts are skipped.
 */
public class TodProviderDisplayInformationMapper {
    private static final String SEPARATOR = ";";

    @Inject
    public TodProviderDisplayInformationMapper() {
    }

    public List<TodProviderDisplayInformation> translate(Context context, List<String> entries) {
        List<TodProviderDisplayInformation> informations = new ArrayList<>();
        for (String entry : entries) {
            // For example, "a;b;c;d" gives id a, icons b and c, and colour d, and parts past the
            // fourth are ignored. split drops trailing empty parts, so "a;b;c;" has three parts
            // and is skipped.
            String[] parts = entry.split(SEPARATOR);
            if (parts.length < 4) {
                continue;
            }
            // getIdentifier returns 0 when no drawable has that name, and that 0 is stored as the
            // icon.
            int providerIcon = context.getResources().getIdentifier(parts[1], "drawable", context.getPackageName());
            int transportModeIcon = context.getResources().getIdentifier(parts[2], "drawable", context.getPackageName());
            informations.add(new TodProviderDisplayInformation(parts[0], providerIcon, transportModeIcon, parts[3]));
        }
        return informations;
    }
}
