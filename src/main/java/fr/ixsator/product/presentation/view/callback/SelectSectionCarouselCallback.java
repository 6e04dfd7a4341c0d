/*
 * Receives the carousel's selected section, its index and the bottom sheet's state.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.model.SectionViewModel;

public interface SelectSectionCarouselCallback {

    void onSectionSelected(int index, SectionViewModel selectedSection, int bottomSheetState);
}
