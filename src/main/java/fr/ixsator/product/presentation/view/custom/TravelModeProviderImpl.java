/*
 * Reads the travel mode ids to display from a single integer-array resource; the count is that
 * array's length, fetched again on each call.
 */
package fr.ixsator.product.presentation.view.custom;

import android.content.Context;

import fr.ixsator.android_v2.oisemobilite.R;

public class TravelModeProviderImpl implements TravelModeProvider {

    @Override
    public int getTravelModeCount(Context context) {
        return context.getResources().getIntArray(R.array.generated_travel_mode_id_to_display).length;
    }

    @Override
    public int[] getTravelModeIds(Context context) {
        return context.getResources().getIntArray(R.array.generated_travel_mode_id_to_display);
    }
}
