/*
 * Builds main tutorial managers. The six collaborators are given once, and each call to create
 * returns a new MainTutorialManager constructed from those same instances, so every manager made
 * here shares them. The class keeps no other state and checks none of its arguments.
 */
package fr.ixsator.product.presentation.infrastructure.tutorial;

import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.controller.AccessibilityController;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.view.ShowcaseViewFactory;
import fr.ixsator.product.presentation.view.custom.ViewCoordinateProvider;

public class TutorialManagerFactory {

    /**
     * These are held only to be passed on to each new manager. Nothing in this class calls them.
     */
    private final ShowcaseViewFactory showcaseViewFactory;
    private final UserPreferences userPreferences;
    private final ClickListenerFactory clickListenerFactory;
    private final ViewCoordinateProvider viewCoordinateProvider;
    private final DrawableProvider drawableProvider;
    private final AccessibilityController accessibilityController;

    public TutorialManagerFactory(ShowcaseViewFactory showcaseViewFactory, UserPreferences userPreferences,
                                  ClickListenerFactory clickListenerFactory, ViewCoordinateProvider viewCoordinateProvider,
                                  DrawableProvider drawableProvider, AccessibilityController accessibilityController) {
        this.showcaseViewFactory = showcaseViewFactory;
        this.userPreferences = userPreferences;
        this.clickListenerFactory = clickListenerFactory;
        this.viewCoordinateProvider = viewCoordinateProvider;
        this.drawableProvider = drawableProvider;
        this.accessibilityController = accessibilityController;
    }

    /**
     * Returns a new manager on every call. The arguments are passed in the order the constructor
     * of MainTutorialManager takes them.
     */
    public MainTutorialManager create() {
        return new MainTutorialManager(showcaseViewFactory, userPreferences, clickListenerFactory,
                viewCoordinateProvider, drawableProvider, accessibilityController);
    }
}
