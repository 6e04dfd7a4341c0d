/*
 * Maps travel modes to specific options. Each mode selects a string array resource, the strings
 * from all requested modes are merged into one set, and each string becomes a SpecificOptionType.
 */
package fr.ixsator.product.data.infrastructure.preferences;

import android.content.Context;
import android.content.res.Resources;

import fr.ixsator.product.data.R;
import fr.ixsator.product.domain.type.TravelModeType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class SpecificOptionProviderImpl implements SpecificOptionProvider {

    private final Resources resources;

    @Inject
    public SpecificOptionProviderImpl(final Context context) {
        resources = context.getResources();
    }

    private List<String> getOptionStrings(final TravelModeType travelModeType){
        final int optionArrayId;

        switch (travelModeType){
            case BIKE:
                optionArrayId = R.array.generated__specific_option_for_bike;
                break;
            case CAR:
                optionArrayId = R.array.generated__specific_option_for_car;
                break;
            case CARPOOLING:
                optionArrayId = R.array.generated__specific_option_for_carpooling;
                break;
            case PUBLIC_TRANSPORT:
                optionArrayId = R.array.generated__specific_option_for_transit;
                break;
            case SCHOOL:
                optionArrayId = R.array.generated__specific_option_for_school;
                break;
            // Modes without their own array use the transit one.
            default:
                optionArrayId = R.array.generated__specific_option_for_transit;
        }

        // Arrays.asList wraps the resource array as a fixed-size list, which is only read here, by
        // addAll.
        return Arrays.asList(resources.getStringArray(optionArrayId));
    }

    private SpecificOptionType[] toOptionTypes(final Set<String> strings) {
        // Array order follows the HashSet's iteration order, which is unspecified. Strings unknown
        // to fromValue become NO_SPECIFIC_OPTION, so that value can appear several times.
        SpecificOptionType[] types = new SpecificOptionType[strings.size()];
        Iterator<String> it = strings.iterator();
        for (int i = 0; i < types.length; i++) {
            types[i] = SpecificOptionType.fromValue(it.next());
        }
        return types;
    }

    @Override
    public SpecificOptionType[] getSpecificOptionTypes(final TravelModeType[] travelModeTypes) {
        // The set drops duplicates, so a string listed for both BIKE and CAR yields one entry.
        final Set<String> result = new HashSet<>();
        for (final TravelModeType travelModeType : travelModeTypes) {
            result.addAll(getOptionStrings(travelModeType));
        }

        if (!result.isEmpty()) {
            return toOptionTypes(result);
        } else {
            // An empty mode array, or arrays that hold no strings, give a single
            // NO_SPECIFIC_OPTION rather than an empty array.
            return new SpecificOptionType[]{SpecificOptionType.NO_SPECIFIC_OPTION};
        }
    }
}
