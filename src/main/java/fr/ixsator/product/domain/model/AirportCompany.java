package fr.ixsator.product.domain.model;

import java.util.List;

/**
 * An airport company: the stop tags (codes) where it serves, its logo path, name and web site.
 */
public class AirportCompany {

    private final List<String> stopTags;

    private final String imagePath;

    private final String name;

    private final String url;

    public AirportCompany(List<String> stopTags, String imagePath, String name, String url) {
        this.stopTags = stopTags;
        this.imagePath = imagePath;
        this.name = name;
        this.url = url;
    }

    public List<String> getStopTags() {
        return stopTags;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

}
