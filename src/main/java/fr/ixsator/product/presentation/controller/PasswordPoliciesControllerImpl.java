/*
 * Screens read the rules from one EnumMap that this controller owns. loadPasswordPolicies only
 * starts the fetch use case; the map changes when onPasswordPoliciesAnswer receives the answer,
 * which happens only while start() has registered this object on the event bus and stop() has not
 * yet removed it.
 */
package fr.ixsator.product.presentation.controller;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetPasswordPoliciesAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.type.PasswordPoliciesType;

import java.util.EnumMap;
import java.util.Map;

/**
 * Asks the user server for its password rules and keeps the last ones received. Until they arrive
 * the rules are empty, and forms check no rule.
 */
public class PasswordPoliciesControllerImpl implements PasswordPoliciesController {

    private final EventBus eventBus;
    private final UseCaseFactory useCaseFactory;
    private final UseCaseRunner useCaseRunner;
    /**
     * An EnumMap keeps entries in the enum's declaration order and refuses null keys.
     */
    private final Map<PasswordPoliciesType, String> passwordPolicies = new EnumMap<>(PasswordPoliciesType.class);

    public PasswordPoliciesControllerImpl(EventBus eventBus, UseCaseFactory useCaseFactory, UseCaseRunner useCaseRunner) {
        this.eventBus = eventBus;
        this.useCaseFactory = useCaseFactory;
        this.useCaseRunner = useCaseRunner;
    }

    @Override
    public Map<PasswordPoliciesType, String> getPasswordPolicies() {
        // Returns the live map, not a copy: callers see later answers, and any change they make
        // alters the stored rules.
        return passwordPolicies;
    }

    @Override
    public void loadPasswordPolicies() {
        useCaseRunner.run(useCaseFactory.createGetPasswordPoliciesUseCase());
    }

    @Override
    public void start() {
        eventBus.register(this);
    }

    @Override
    public void stop() {
        eventBus.unregister(this);
    }

    @Subscribe
    public void onPasswordPoliciesAnswer(GetPasswordPoliciesAnswer answer) {
        // Clearing first drops rules missing from the new answer: stored {A, B} followed by an
        // answer holding only A leaves just A.
        passwordPolicies.clear();
        passwordPolicies.putAll(answer.getPasswordPolicies());
    }
}
