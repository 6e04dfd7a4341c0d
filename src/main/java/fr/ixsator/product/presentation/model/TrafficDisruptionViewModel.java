package fr.ixsator.product.presentation.model;

/**
 * The info sheet of a traffic disruption tapped on the map.
 */
public class TrafficDisruptionViewModel implements Bindable {

    private final String title;
    private final String description;

    public TrafficDisruptionViewModel(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
