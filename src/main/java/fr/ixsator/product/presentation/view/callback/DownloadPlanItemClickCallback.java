/*
 * Asks for a plan's download, with its index in its section and whether to open it afterwards.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.model.PlanSectionItemViewModel;

public interface DownloadPlanItemClickCallback {

    void onPlanDownloadRequested(PlanSectionItemViewModel planSectionItemViewModel, int indexInSection, boolean openAfterDownload);
}
