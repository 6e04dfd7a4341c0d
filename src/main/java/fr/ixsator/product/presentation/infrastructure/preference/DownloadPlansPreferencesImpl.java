/*
 * Keeps the last saved plan selection in its own preferences file and deletes downloaded plan
 * files whose list position now holds a different plan. savePlanSelection snapshots the ids of the
 * view model's plan items. removeUnselectedPlans later compares that snapshot with the view
 * model's current items, so it only acts after a save. clearPlans empties the whole file.
 */
package fr.ixsator.product.presentation.infrastructure.preference;

import android.content.Context;
import android.content.SharedPreferences;

import fr.ixsator.product.presentation.infrastructure.tool.FileNameFormatter;
import fr.ixsator.product.presentation.model.DownLoadPlanViewModel;
import fr.ixsator.product.presentation.model.PlanSectionItemViewModel;
import fr.ixsator.product.presentation.model.PlanSectionViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadPlansPreferencesImpl implements DownloadPlansPreferences
{
    private final Context context;
    private final SharedPreferences preferences;
    private final DownLoadPlanViewModel planViewModel;
    private final FileNameFormatter fileNameFormatter;

    public DownloadPlansPreferencesImpl(Context context, DownLoadPlanViewModel planViewModel, FileNameFormatter fileNameFormatter)
    {
        this.context = context;
        this.preferences = context.getSharedPreferences("DOWNLOAD_PLAN_SHARE_PREFERENCES", Context.MODE_PRIVATE);
        this.planViewModel = planViewModel;
        this.fileNameFormatter = fileNameFormatter;
    }

    private boolean deletePlanFile(String planId, String planName)
    {
        // Integer.parseInt throws NumberFormatException for a stored id that is not a whole
        // number.
        File file = fileNameFormatter.formatFile(context, Integer.parseInt(planId), planName);
        return file.delete();
    }

    @Override
    public void savePlanSelection()
    {
        StringBuilder sb = new StringBuilder();
        List<PlanSectionViewModel> planSectionViewModels = planViewModel.getPlanSectionViewModels();
        for (PlanSectionViewModel planSectionViewModel : planSectionViewModels)
        {
            if (planSectionViewModel instanceof PlanSectionItemViewModel)
            {
                // Ids are written in list order with a trailing ";", so items 3 and 7 give "3;7;".
                sb.append(((PlanSectionItemViewModel) planSectionViewModel).getId());
                sb.append(";");
            }
        }
        this.preferences.edit().putString("DOWNLOAD_PLAN_KEY", sb.toString()).apply();
    }

    @Override
    public void clearPlans()
    {
        this.preferences.edit().clear().apply();
    }

    @Override
    public void removeUnselectedPlans()
    {
        String PlanIdsFromSharePreference = this.preferences.getString("DOWNLOAD_PLAN_KEY", null);
        // A missing or empty saved value means nothing is removed.
        if (PlanIdsFromSharePreference != null && PlanIdsFromSharePreference.length() > 0)
        {
            // split drops the trailing empty part, so "3;7;" gives {"3", "7"}.
            String[] planIdsTab = PlanIdsFromSharePreference.split(";");

            List<PlanSectionViewModel> planSectionViewModels = planViewModel.getPlanSectionViewModels();
            List<PlanSectionItemViewModel> planSectionViewModelsTab = new ArrayList<>();
            for (PlanSectionViewModel viewModel : planSectionViewModels)
            {
                if (viewModel instanceof PlanSectionItemViewModel)
                    planSectionViewModelsTab.add((PlanSectionItemViewModel) viewModel);
            }

            // If the item count changed since the save, no file is deleted.
            if (planIdsTab.length == planSectionViewModelsTab.size())
            {
                for (int i = 0; i < planIdsTab.length; i++)
                {
                    // Compares by index. Saved "3;7;" against current ids 3 and 9 differs at index
                    // 1, which deletes the file built from id 7 and the name of the plan now at
                    // that index.
                    if (!planIdsTab[i].equals(String.valueOf(planSectionViewModelsTab.get(i).getId())))
                    {
                        deletePlanFile(planIdsTab[i], planSectionViewModelsTab.get(i).getPlanName());
                    }
                }
            }

        }
    }
}
