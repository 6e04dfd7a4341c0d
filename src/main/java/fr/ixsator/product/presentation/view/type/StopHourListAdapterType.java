package fr.ixsator.product.presentation.view.type;

/**
 * Lists that show stop hours.
 */
public enum StopHourListAdapterType {
    LINE_DETAIL_STOP_HOURS;
}
