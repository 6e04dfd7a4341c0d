package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.repository.response.DownloadPlanReply;
import fr.ixsator.product.domain.repository.response.PlansReply;

/**
 * The network plans: their list, and the download of a plan file.
 */
public interface PlansProvider {

    PlansReply getPlans(int plansCode);

    DownloadPlanReply downloadPlan(String planUrl);
}
