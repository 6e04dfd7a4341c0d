/*
 * Looks up a transit operator's icon, an additional icon and a name by operator id, given a
 * Context. getOperatorName also takes a default name.
 */
package fr.ixsator.product.presentation.view.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Transit operators' icons and names (implemented by OperatorProviderImpl).
 */
public interface OperatorProvider {

    Drawable getOperatorIcon(Context context, int operatorId);

    String getOperatorName(Context context, int operatorId, String default_name);

    Drawable getAdditionalOperatorIcon(Context context, int operatorId);
}
