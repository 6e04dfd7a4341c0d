/*
 * Builds the flat list behind the plan download screen and updates it as downloads progress. Each
 * section's header is followed by its plan items. Each item's download state comes from whether
 * the file named by FileNameFormatter exists. fileNameFormatter is field-injected, not set by the
 * constructor, so it must be injected before any method that checks files runs.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;

import fr.ixsator.product.domain.model.Plan;
import fr.ixsator.product.domain.model.PlanSection;
import fr.ixsator.product.domain.type.DownloadStateType;
import fr.ixsator.product.presentation.infrastructure.tool.FileNameFormatter;
import fr.ixsator.product.presentation.model.DownLoadPlanViewModel;
import fr.ixsator.product.presentation.model.PlanSectionHeaderViewModel;
import fr.ixsator.product.presentation.model.PlanSectionItemViewModel;
import fr.ixsator.product.presentation.model.PlanSectionViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlanSectionModelMapper {

    @Inject
    FileNameFormatter fileNameFormatter;

    //CONSTRUCTOR
    @Inject
    public PlanSectionModelMapper() {
    }

    /**
     * The file existence check is turned into a DownloadStateType and returned as its int value,
     * which is the form PlanSectionItemViewModel takes.
     */
    private int fileExists(Context context, int id, String planName) {
        File file= fileNameFormatter.formatFile(context, id, planName);
        DownloadStateType state = file.exists() ? DownloadStateType.DOWNLOADED : DownloadStateType.NOT_DOWNLOADED;
        return state.getValue();
    }


    /**
     * For sections A with plans p1, p2 and B with p3, the result is [header A, p1, p2, header B,
     * p3]. Each plan costs one file-existence check on the calling thread.
     */
    public DownLoadPlanViewModel translateToViewModel(Context context, List<PlanSection> planSections) {
        List<PlanSectionViewModel> entities = new ArrayList<>();
        for(PlanSection planSection : planSections){
            List<PlanSectionItemViewModel> plans = new ArrayList<>();
            String sectionName = planSection.getName();
            for(Plan plan : planSection.getPlans()){
                plans.add(new PlanSectionItemViewModel(
                        plan.getId(),
                        plan.getName(),
                        plan.getUrl(),
                        fileExists(context, plan.getId(), plan.getName())
                        ));
            }
            entities.add(new PlanSectionHeaderViewModel(sectionName));
            entities.addAll(plans);
        }

        return new DownLoadPlanViewModel(entities);
    }

    /**
     * Edits the list held by the given view model in place and returns that same object. Items are
     * matched with model.equals, and the replaced slot is the one indexOf finds.
     */
    public DownLoadPlanViewModel updateDownloadPlanViewModel(DownLoadPlanViewModel onGoingDownloadViewModel, PlanSectionItemViewModel model) {
        List<PlanSectionViewModel> planSectionItems = onGoingDownloadViewModel.getPlanSectionViewModels();
        for(PlanSectionViewModel planSectionViewModel : planSectionItems){
            if(model.equals(planSectionViewModel)){
                int index = planSectionItems.indexOf(planSectionViewModel);
                planSectionItems.set(index, model);
            }
        }

        return onGoingDownloadViewModel;
    }

    /**
     * Returns a new item with the given state and the same id, name and URL, leaving the input
     * item unchanged.
     */
    public PlanSectionItemViewModel updateDownloadingState(PlanSectionItemViewModel planSectionItemViewModel, DownloadStateType state) {
        return new PlanSectionItemViewModel(planSectionItemViewModel.getId(),planSectionItemViewModel.getPlanName(), planSectionItemViewModel.getUrl(),state.getValue());
    }
}
