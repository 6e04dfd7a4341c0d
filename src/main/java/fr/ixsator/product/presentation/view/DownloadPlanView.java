package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.DownLoadPlanViewModel;

public interface DownloadPlanView<T extends DownLoadPlanViewModel> extends AppView<T> {
    /**
     * Takes the base DownLoadPlanViewModel rather than T, so any subtype is accepted whatever T is
     * bound to.
     */
    void bindModel(DownLoadPlanViewModel viewModel);
    void showPlan(DownLoadPlanViewModel plan);
    void showProgress(int progress);
    void onDownloadStart();
    void onDownloadPause();
    void onDownloadResume();
    void showDownloadComplete();
    void showDownloadError();
    void onDownloadCancel();
    /**
     * Pairs the server-side plan id with a path on the device.
     */
    void showPlanFile(int serverPlanId, String localFilePath);
    void showPlanDetails(int planId, String name, String description, int fileSize, int lastModificationDate, boolean isDownloaded);

    /**
     * Hands a model typed as Bindable to the typed bindModel overload.
     */
    @Override
    default void bindModel(Bindable model) {
        DownloadPlanView$_CC.$default$bindModel(this, model);
    }
}
