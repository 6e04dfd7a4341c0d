/*
 * Fetches the plans for a fixed code and posts one answer on the event bus, holding either the
 * plan sections or the failure status.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.PlansProvider;
import fr.ixsator.product.domain.repository.response.PlansReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class GetAllPlanUseCase implements UseCase {

    private final EventBus eventBus;

    private final AnswerFactory answerFactory;

    private final PlansProvider plansProvider;

    /**
     * Set at construction and given to the provider on every execute.
     */
    private final int plansCode;

    public GetAllPlanUseCase(EventBus eventBus, AnswerFactory answerFactory, PlansProvider plansProvider, int plansCode) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.plansProvider = plansProvider;
        this.plansCode = plansCode;
    }

    @Override
    public void execute() {
        PlansReply plansReply = plansProvider.getPlans(plansCode);

        Object answer;
        if (plansReply.getStatus().isSuccessful()) {
            // A successful reply with no sections is still reported as an error, with NO_SOLUTION,
            // so listeners never receive an empty plans answer.
            if (plansReply.getPlanSections().isEmpty()) {
                answer = answerFactory.createPlansErrorAnswer(StatusCodeType.NO_SOLUTION);
            } else {
                answer = answerFactory.createPlansAnswer(plansReply.getPlanSections());
            }
        } else {
            // On failure the provider's status is passed through as is.
            answer = answerFactory.createPlansErrorAnswer(plansReply.getStatus());
        }

        eventBus.post(answer);
    }
}
