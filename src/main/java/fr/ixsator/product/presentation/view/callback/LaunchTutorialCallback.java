package fr.ixsator.product.presentation.view.callback;

/**
 * Starts the tutorial again once the user has confirmed it.
 */
public interface LaunchTutorialCallback {

    void onTutorialLaunchConfirmed();
}
