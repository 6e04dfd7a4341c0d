package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.tool.UrlParser;

/**
 * The presenter the activity module provides for position sharing. The position sharing screen
 * shows the shared page in a web view and calls none of its members.
 */
public class PositionSharingPresenter {

    private final UseCaseRunner useCaseRunner;
    private final UseCaseFactory useCaseFactory;
    private final EventBus eventBus;
    private final DateTimeManager dateTimeManager;
    private final UrlParser urlParser;

    public PositionSharingPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus,
                                    DateTimeManager dateTimeManager, UrlParser urlParser) {
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
        this.dateTimeManager = dateTimeManager;
        this.urlParser = urlParser;
    }
}
