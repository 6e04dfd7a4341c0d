package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;

/**
 * The presenter the activity module provides for the map point selection. The fragment only hosts
 * the search tabs and calls none of its members.
 */
public class SelectMapPointFragmentPresenter {

    private final UseCaseRunner useCaseRunner;
    private final UseCaseFactory useCaseFactory;

    public SelectMapPointFragmentPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory) {
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
    }
}
