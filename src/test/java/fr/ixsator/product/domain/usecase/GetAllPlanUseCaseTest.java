/*
 * Runs GetAllPlanUseCase against a PlansProvider stub that returns a fixed PlansReply, and checks
 * which single answer reaches a real EventBus. A Listener registered on the bus records both the
 * plans answer and the error answer in posting order. runWith asserts that exactly one was posted
 * and hands it back for the test to cast. A successful reply with sections yields a GetPlansAnswer
 * carrying that same list, while a failed reply or an empty success yields a GetPlansErrorAnswer.
 */
package fr.ixsator.product.domain.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.data.eventbus.CacheManager;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetPlansAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetPlansErrorAnswer;
import fr.ixsator.product.domain.infrastructure.provider.PlansProvider;
import fr.ixsator.product.domain.model.Plan;
import fr.ixsator.product.domain.model.PlanSection;
import fr.ixsator.product.domain.repository.response.DownloadPlanReply;
import fr.ixsator.product.domain.repository.response.PlansReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class GetAllPlanUseCaseTest {

    public static class Listener {
        /**
         * Both subscribers append to this one list, so a use case that posted an answer and an
         * error would make the size two and fail the check in runWith.
         */
        final List<Object> answers = new ArrayList<>();

        @Subscribe
        public void onPlans(GetPlansAnswer answer) {
            answers.add(answer);
        }

        @Subscribe
        public void onError(GetPlansErrorAnswer answer) {
            answers.add(answer);
        }
    }

    private static Object runWith(final PlansReply reply) {
        EventBus eventBus = new EventBus(new CacheManager());
        Listener listener = new Listener();
        eventBus.register(listener);
        // The stub returns the reply for any network id, so the 4 given to the use case is not
        // checked; downloadPlan throws, which fails the test if the use case tries a download.
        PlansProvider provider = new PlansProvider() {
            @Override
            public PlansReply getPlans(int networkId) {
                return reply;
            }

            @Override
            public DownloadPlanReply downloadPlan(String planUrl) {
                throw new UnsupportedOperationException();
            }
        };
        new GetAllPlanUseCase(eventBus, new AnswerFactory(), provider, 4).execute();
        // The assertion requires exactly one answer: either the plans or the error, not both and
        // not none.
        assertEquals(1, listener.answers.size());
        return listener.answers.get(0);
    }

    @Test
    public void postsThePlanSectionsOfASuccessfulReply() {
        List<PlanSection> sections = Collections.singletonList(
                new PlanSection(0, Collections.singletonList(new Plan(4, "Network", "plans/4.pdf")), "Plans"));
        GetPlansAnswer answer = (GetPlansAnswer) runWith(new PlansReply(StatusCodeType.SUCCESS, sections));
        // assertSame rather than assertEquals: the answer must carry the very list from the reply,
        // not a copy of it.
        assertSame(sections, answer.getPlans());
    }

    @Test
    public void postsAnErrorWithTheReplyStatusOrNoSolutionWhenThereIsNoPlan() {
        GetPlansErrorAnswer failed = (GetPlansErrorAnswer) runWith(new PlansReply(StatusCodeType.NETWORK_ISSUE));
        assertEquals(StatusCodeType.NETWORK_ISSUE, failed.getStatusCode());

        // An empty list under a SUCCESS status is still reported as an error, with NO_SOLUTION in
        // place of the reply's SUCCESS.
        GetPlansErrorAnswer empty = (GetPlansErrorAnswer) runWith(new PlansReply(StatusCodeType.SUCCESS, new ArrayList<PlanSection>()));
        assertEquals(StatusCodeType.NO_SOLUTION, empty.getStatusCode());
    }
}
