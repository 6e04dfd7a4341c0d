package fr.ixsator.product.presentation.view.adapter;

/**
 * Where an around-me list is shown: in the around-me screen, or in a stop's info sheet.
 */
public enum AroundMeAdapterState {
    AROUND_ME,
    STOP_INFO
}
