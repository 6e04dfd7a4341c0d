/*
 * Loads plan sections, tracks each plan's download state and responds to taps. loadPlans runs the
 * plans use case for a code and keeps that code so a swipe refresh can repeat it. The answer is
 * mapped into viewModel and bound to the view, or shows an error state. A tap on a plan that is
 * not downloaded marks it DOWNLOADING and asks the view to start the download, passing its section
 * index and adapter position. onPlanDownloaded later uses that index to mark it DOWNLOADED.
 * Network errors hand over to the view's offline loading.
 */
package fr.ixsator.product.presentation.presenter;

import android.content.Context;
import android.os.Environment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetPlansAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetPlansErrorAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.type.DownloadStateType;
import fr.ixsator.product.domain.usecase.UseCase;
import fr.ixsator.product.presentation.model.DownLoadPlanViewModel;
import fr.ixsator.product.presentation.model.PlanSectionItemViewModel;
import fr.ixsator.product.presentation.model.mapper.PlanSectionModelMapper;
import fr.ixsator.product.presentation.view.DownloadPlanView;

import java.util.List;

public class DownloadPlansPresenter implements SwipeRefreshLayout.OnRefreshListener {

    private final Context context;

    private DownloadPlanView view;

    private DownLoadPlanViewModel viewModel;

    private final PlanSectionModelMapper mapper;

    private final UseCaseRunner useCaseRunner;

    private final UseCaseFactory useCaseFactory;

    private final EventBus eventBus;

    /**
     * Kept so onRefresh can repeat the most recent loadPlans request.
     */
    private int plansCode;

    public DownloadPlansPresenter(Context context,
                                  UseCaseRunner useCaseRunner,
                                  UseCaseFactory useCaseFactory,
                                  EventBus eventBus,
                                  PlanSectionModelMapper planSectionModelMapper) {
        this.context = context;
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
        this.mapper = planSectionModelMapper;
    }

    @Override
    public void onRefresh() {
        loadPlans(plansCode);
    }

    public void setView(DownloadPlanView view) {
        this.view = view;
    }

    public void loadOfflinePlans(List<String> planIds) {
        // Offline plans are looked up in the app's external downloads directory. Android returns
        // null for this directory when shared storage is unavailable.
        UseCase useCase = useCaseFactory.createGetAllPlansOfflineUseCase(planIds, context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
        useCaseRunner.execute(useCase);
    }

    public void loadPlans(int plansCode) {
        this.plansCode = plansCode;
        UseCase useCase = useCaseFactory.createGetPlansUseCase(plansCode);
        useCaseRunner.execute(useCase);
    }

    public void register() {
        eventBus.register(this);
    }

    public void unregister() {
        eventBus.unregister(this);
    }

    public DownLoadPlanViewModel getViewModel() {
        return viewModel;
    }

    public void onPlanDownloaded(int indexOfItem, int positionOfItem) {
        // A completed download that arrives before any plans answer is ignored. indexOfItem must
        // be a valid index into the section list, otherwise get throws.
        if (viewModel != null) {
            PlanSectionItemViewModel planSectionItemViewModel =
                    (PlanSectionItemViewModel) viewModel.getPlanSectionViewModels().get(indexOfItem);

            // The item is marked DOWNLOADED, and the model is replaced with the mapper's result so
            // the section list holds the updated item.
            planSectionItemViewModel = mapper.updateDownloadingState(planSectionItemViewModel, DownloadStateType.DOWNLOADED);
            this.viewModel = mapper.updateDownloadPlanViewModel(this.viewModel, planSectionItemViewModel);
            view.bindModel(viewModel);
            // After the model is rebound, only the changed row is refreshed, not the whole list.
            view.refreshPlanItem(positionOfItem);
        }
    }

    public void onPlanItemClicked(PlanSectionItemViewModel planSectionItemViewModel,
                                  int positionOfItem,
                                  boolean openAfterDownload) {
        // The stored state value is converted back to DownloadStateType to choose how the tap is
        // handled.
        switch (DownloadStateType.fromValue(planSectionItemViewModel.getDownloadStateType())) {

            case NOT_DOWNLOADED:
                PlanSectionItemViewModel downloadingItemViewModel = mapper.updateDownloadingState(planSectionItemViewModel, DownloadStateType.DOWNLOADING);
                // viewModel must already be set, by a plans answer or setViewModel, because it is
                // read and replaced here.
                this.viewModel = mapper.updateDownloadPlanViewModel(this.viewModel, downloadingItemViewModel);
                view.bindModel(viewModel);
                view.refreshPlanItem(positionOfItem);
                // The section index comes from looking up the tapped item in the updated model.
                // onPlanDownloaded later passes it to get.
                view.startPlanDownload(planSectionItemViewModel.getId(), planSectionItemViewModel.getPlanName(),
                        planSectionItemViewModel.getUrl(), viewModel.getPlanSectionViewModels().indexOf(planSectionItemViewModel), positionOfItem, openAfterDownload);
                break;

            case DOWNLOADING:
                // A second tap during a download only reports progress and does not start another
                // download.
                view.showDownloadInProgress();
                break;

            case DOWNLOADED:
                view.showPlanFile(planSectionItemViewModel.getId(), planSectionItemViewModel.getPlanName());
                break;

            default:
                break;
        }
    }

    public void setViewModel(DownLoadPlanViewModel viewModel) {
        // The model is replaced without binding it to the view.
        this.viewModel = viewModel;
    }

    @Subscribe
    public void onPlansAnswer(GetPlansAnswer getPlansAnswer) {
        // Each answer replaces the whole model, including download states set by earlier taps.
        viewModel = mapper.translateToViewModel(context, getPlansAnswer.getPlans());
        // An empty section list shows the error state instead of the plans.
        if (viewModel.getPlanSectionViewModels().isEmpty()) {
            view.showPlansError();
        } else {
            view.showPlansList();
            // The selection is saved before binding, so the view has the new model even if binding
            // triggers further work.
            view.savePlanSelection(viewModel);
            view.bindModel(viewModel);
            view.refreshPlans();
        }
    }

    @Subscribe
    public void onPlansErrorAnswer(GetPlansErrorAnswer getPlansErrorAnswer) {
        // Network issues load the offline plans, NO_SOLUTION shows the error state, and every
        // other status cancels.
        switch (getPlansErrorAnswer.getStatusCode()) {
            case NETWORK_ISSUE:
                view.loadOfflinePlans();
                break;

            case NO_SOLUTION:
                view.showPlansError();
                break;

            default:
                view.onDownloadCancel();
                break;
        }
    }
}
