package fr.ixsator.product.presentation.infrastructure.listener;

import android.view.View;

/**
 * Retry button of a trip result list.
 */
public interface PlanTripResultRetryClickListener extends View.OnClickListener {
}
