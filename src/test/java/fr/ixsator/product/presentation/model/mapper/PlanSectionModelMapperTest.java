/*
 * Checks PlanSectionModelMapper in two steps. First it flattens plan sections into a header row
 * followed by one row per plan, setting each plan's download state by whether its file exists.
 * Then it checks that a later download update changes the state of the matching row without adding
 * rows. Plan files are looked up in a JUnit temporary folder through the mapper's
 * fileNameFormatter field.
 */
package fr.ixsator.product.presentation.model.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.ixsator.product.domain.model.Plan;
import fr.ixsator.product.domain.model.PlanSection;
import fr.ixsator.product.domain.type.DownloadStateType;
import fr.ixsator.product.presentation.model.DownLoadPlanViewModel;
import fr.ixsator.product.presentation.model.PlanSectionHeaderViewModel;
import fr.ixsator.product.presentation.model.PlanSectionItemViewModel;
import fr.ixsator.product.presentation.model.PlanSectionViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PlanSectionModelMapperTest {

    /**
     * JUnit creates a fresh directory for each test and deletes it afterwards, so files from one
     * run never mark plans as downloaded in another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void plansFollowTheirSectionHeaderAndADownloadReplacesThePlanShown() throws Exception {
        PlanSectionModelMapper mapper = new PlanSectionModelMapper();
        // Plan 1 is on the device, plan 2 is not.
        mapper.fileNameFormatter = (context, id, name) -> new File(folder.getRoot(), id + name);
        // The formatter names a file by the plan's id followed by its name. Creating "1Bus" makes
        // plan 1 count as downloaded, while "2Car" never exists.
        assertTrue(new File(folder.getRoot(), "1Bus").createNewFile());

        // A null context works here because the formatter set above ignores it. The empty "Towns"
        // section still gets its header, giving 1 + 2 + 1 = 4 rows.
        DownLoadPlanViewModel model = mapper.translateToViewModel(null, Arrays.asList(
                new PlanSection(10, Arrays.asList(new Plan(1, "Bus", "bus.pdf"), new Plan(2, "Car", "car.pdf")), "Network"),
                new PlanSection(11, Collections.<Plan>emptyList(), "Towns")));

        List<PlanSectionViewModel> rows = model.getPlanSectionViewModels();
        assertEquals(4, rows.size());
        assertEquals("Network", ((PlanSectionHeaderViewModel) rows.get(0)).getPlanSection());
        assertEquals(DownloadStateType.DOWNLOADED.getValue(), ((PlanSectionItemViewModel) rows.get(1)).getDownloadStateType());
        assertEquals(DownloadStateType.NOT_DOWNLOADED.getValue(), ((PlanSectionItemViewModel) rows.get(2)).getDownloadStateType());
        assertEquals("Towns", ((PlanSectionHeaderViewModel) rows.get(3)).getPlanSection());

        // rows is the list read before the update. After the update it still has 4 entries and
        // reads index 2 as downloaded, so the change shows in the existing list and nothing is
        // appended.
        PlanSectionItemViewModel downloaded = mapper.updateDownloadingState((PlanSectionItemViewModel) rows.get(2), DownloadStateType.DOWNLOADED);
        mapper.updateDownloadPlanViewModel(model, downloaded);
        assertEquals(4, rows.size());
        assertEquals(DownloadStateType.DOWNLOADED.getValue(), ((PlanSectionItemViewModel) rows.get(2)).getDownloadStateType());
    }
}
