package fr.ixsator.product.presentation.infrastructure.tutorial;

/**
 * Contract of {@link MainTutorialManager}, the class the app creates for it.
 */
public interface MainTutorialCallback {

    void next();

    void skip();
}
