package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.PlanTripOptionViewModel;

import java.util.List;

/**
 * The trip option screen: it renders the options and gives the names and flags that its resources
 * hold.
 */
public interface PlanTripOptionView<T extends PlanTripOptionViewModel> {

    void render(T model);

    List<String> getTransitProviderNames();

    List<String> getTransportModeNames();

    boolean isProviderOptionVisible();

    boolean isModeOptionVisible();
}
