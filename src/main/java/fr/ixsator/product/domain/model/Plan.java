package fr.ixsator.product.domain.model;

/**
 * A network plan (map file): its id, name and address.
 */
public class Plan {

    private final int id;

    private final String name;

    private final String url;

    public Plan(int id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

}
