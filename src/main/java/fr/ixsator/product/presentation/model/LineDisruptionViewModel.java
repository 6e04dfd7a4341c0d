/*
 * Bundles, for binding to a screen, a line's disruptions keyed by direction id together with the
 * line itself and its list of directions. The constructor keeps the given map and list by
 * reference, so later changes the caller makes to them show through the getters.
 */
package fr.ixsator.product.presentation.model;

import java.util.List;
import java.util.Map;

/**
 * A line's disruptions grouped by direction id (0 for the whole line), with the line and its directions.
 */
public class LineDisruptionViewModel implements Bindable {
    private final Map<Integer, List<DisruptionItemViewModel>> disruptionsByDirection;
    private final LineViewModel lineViewModel;
    private final List<LineDirectionViewModel> lineDirectionViewModels;

    public LineDisruptionViewModel(Map<Integer, List<DisruptionItemViewModel>> disruptionsByDirection, LineViewModel lineViewModel,
                                   List<LineDirectionViewModel> lineDirectionViewModels) {
        this.disruptionsByDirection = disruptionsByDirection;
        this.lineViewModel = lineViewModel;
        this.lineDirectionViewModels = lineDirectionViewModels;
    }

    public Map<Integer, List<DisruptionItemViewModel>> getDisruptionsByDirection() {
        return disruptionsByDirection;
    }

    public LineViewModel getLineViewModel() {
        return lineViewModel;
    }

    public List<LineDirectionViewModel> getLineDirectionViewModels() {
        return lineDirectionViewModels;
    }
}
