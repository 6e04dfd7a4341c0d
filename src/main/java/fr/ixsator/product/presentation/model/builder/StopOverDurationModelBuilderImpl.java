/*
 * Empty implementation with an injectable no-argument constructor, so dependency injection can
 * supply it.
 */
package fr.ixsator.product.presentation.model.builder;

import javax.inject.Inject;

public class StopOverDurationModelBuilderImpl implements StopOverDurationModelBuilder {

    @Inject
    public StopOverDurationModelBuilderImpl() {
    }
}
