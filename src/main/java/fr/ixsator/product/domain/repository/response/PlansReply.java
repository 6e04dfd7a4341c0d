/*
 * Carries the network plans as a list of sections, with a status. The status-only constructor
 * passes a new empty list, so getPlanSections can always be iterated.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.PlanSection;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import java.util.ArrayList;
import java.util.List;

/**
 * The network plans, by section. Without a payload, the reply only tells its status.
 */
public class PlansReply {

    private final StatusCodeType status;

    private final List<PlanSection> planSections;

    public PlansReply(StatusCodeType status) {
        this(status, new ArrayList<PlanSection>());
    }

    /**
     * Status is the first argument here, unlike the list-first order of most replies in this
     * package. The list is stored by reference and not copied.
     */
    public PlansReply(StatusCodeType status, List<PlanSection> planSections) {
        this.status = status;
        this.planSections = planSections;
    }

    public StatusCodeType getStatus() {
        return status;
    }

    public List<PlanSection> getPlanSections() {
        return planSections;
    }
}
