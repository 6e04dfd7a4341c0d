package fr.ixsator.product.presentation.model;

/**
 * The info sheet of a structuring line tapped on the map.
 */
public class StructuringLineViewModel implements Bindable {

    private final String lineName;

    public StructuringLineViewModel(String lineName) {
        this.lineName = lineName;
    }

    public String getLineName() {
        return lineName;
    }
}
