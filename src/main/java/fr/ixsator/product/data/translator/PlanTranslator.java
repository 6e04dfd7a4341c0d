package fr.ixsator.product.data.translator;

import fr.ixsator.product.data.http.response.plans.PlanResponse;
import fr.ixsator.product.domain.model.Plan;
import fr.ixsator.product.domain.model.PlanSection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Turns the plan files that the server lists into one section of plans, as the offline listing
 * builds it; no plans give no section.
 */
public class PlanTranslator {

    private static final String SECTION_NAME = "Plans";

    @Inject
    public PlanTranslator() {
    }

    public List<PlanSection> toPlans(final List<PlanResponse> planResponses) {
        final List<PlanSection> sections = new ArrayList<>();
        final List<Plan> plans = new ArrayList<>();
        for (final PlanResponse planResponse : planResponses) {
            plans.add(new Plan(planResponse.id, planResponse.name, planResponse.url));
        }
        if (!plans.isEmpty()) {
            sections.add(new PlanSection(0, plans, SECTION_NAME));
        }
        return sections;
    }
}
