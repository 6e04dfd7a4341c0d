/*
 * Builds a plans answer from PDF files found in a local directory. execute lists the directory
 * with a filter that, as a side effect, records each accepted file in planEntries with the numeric
 * id of the plan it matched. buildPlanSections then turns those entries into a single section, and
 * when no file is accepted the answer is NO_SOLUTION.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.model.Plan;
import fr.ixsator.product.domain.model.PlanSection;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.io.File;
import java.io.FileFilter;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GetAllPlansOfflineUseCase implements UseCase {

    private final EventBus eventBus;

    private final AnswerFactory answerFactory;

    private final List<String> planIds;

    private final File planDirectory;

    /**
     * Filled by the file filter during execute and read by buildPlanSections, so it holds data
     * only after the listing in the same call.
     */
    private List<AbstractMap.SimpleImmutableEntry<Integer, String>> planEntries;

    public GetAllPlansOfflineUseCase(EventBus eventBus, AnswerFactory answerFactory, List<String> planIds, File planDirectory) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.planIds = planIds;
        this.planDirectory = planDirectory;
    }

    private String extractPlanName(String planFileName) {
        // Takes the text between the first underscore and the last four characters, which drops a
        // ".pdf" suffix: for "12_Metro.pdf" indexOf gives 2, start is 3 and end is 8, so the
        // result is "Metro".
        return planFileName.substring(planFileName.indexOf("_") + 1, planFileName.length() - 4);
    }

    private List<PlanSection> buildPlanSections() {
        List<PlanSection> planSections = new ArrayList<>(1);
        List<Plan> plans = new ArrayList<>(planEntries.size());
        for (AbstractMap.SimpleImmutableEntry<Integer, String> entry : planEntries) {
            String planName = extractPlanName(entry.getValue());
            plans.add(new Plan(entry.getKey(), planName, ""));
        }
        // All plans go into one section with id 0 and title "Plans", and each plan gets an empty
        // third field.
        planSections.add(new PlanSection(0, plans, "Plans"));

        return planSections;
    }

    @Override
    public void execute() {
        // With null planIds, execute does nothing and posts no answer.
        if (planIds != null) {
            // Reset on each run, so a second execute does not keep entries from the previous one.
            planEntries = new ArrayList<>();
            File[] offlinePlans = planDirectory.listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    for (String planId : planIds) {
                        Pattern offlinePlanNamePattern = Pattern.compile(planId + "_(.*)\\w+\\.pdf");
                        Matcher offlinePlanNameMatcher = offlinePlanNamePattern.matcher(pathname.getName());
                        if (offlinePlanNameMatcher.matches()) {
                            // Each plan id must be a decimal integer string, or parseInt throws; a
                            // file is recorded under the first id whose pattern matches its whole
                            // name.
                            planEntries.add(new AbstractMap.SimpleImmutableEntry<>(Integer.parseInt(planId), pathname.getName()));
                            return true;
                        }
                    }
                    return false;
                }
            });

            Object answer;
            // listFiles returns null when the directory cannot be listed, and that case is handled
            // like an empty listing.
            if (offlinePlans != null && offlinePlans.length != 0) {
                List<PlanSection> planSections = buildPlanSections();
                answer = answerFactory.createPlansAnswer(planSections);
            } else {
                answer = answerFactory.createPlansErrorAnswer(StatusCodeType.NO_SOLUTION);
            }
            eventBus.post(answer);
        }
    }
}
