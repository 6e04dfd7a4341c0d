package fr.ixsator.product.presentation.view.custom;

import android.content.Context;

/**
 * The travel modes offered in the trip options (implemented by TravelModeProviderImpl).
 */
public interface TravelModeProvider {

    int getTravelModeCount(Context context);

    int[] getTravelModeIds(Context context);
}
