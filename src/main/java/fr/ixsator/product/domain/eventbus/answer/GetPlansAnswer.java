package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.PlanSection;
import java.util.List;

/**
 * Answer posted on the event bus: get plans.
 */
public class GetPlansAnswer {

    private final List<PlanSection> plans;

    public GetPlansAnswer(List<PlanSection> plans) {
        this.plans = plans;
    }

    public List<PlanSection> getPlans() {
        return plans;
    }
}
