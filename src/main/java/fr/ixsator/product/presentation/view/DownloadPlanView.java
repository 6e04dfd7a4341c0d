package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.DownLoadPlanViewModel;

public interface DownloadPlanView<T extends DownLoadPlanViewModel> extends AppView<T> {
    /**
     * Takes the base DownLoadPlanViewModel rather than T, so any subtype is accepted whatever T is
     * bound to.
     */
    void bindModel(DownLoadPlanViewModel viewModel);
    void savePlanSelection(DownLoadPlanViewModel plan);
    void refreshPlanItem(int position);
    void showPlansList();
    void showPlansError();
    void loadOfflinePlans();
    void showDownloadInProgress();
    void refreshPlans();
    void onDownloadCancel();
    /**
     * Pairs the server-side plan id with the plan's name, from which the file on the device is found.
     */
    void showPlanFile(int planId, String planName);
    void startPlanDownload(int planId, String planName, String planUrl, int indexOfItem, int positionOfItem, boolean openAfterDownload);

    /**
     * Hands a model typed as Bindable to the typed bindModel overload.
     */
    @Override
    default void bindModel(Bindable model) {
        DownloadPlanView$_CC.$default$bindModel(this, model);
    }
}
