package fr.ixsator.product.domain.repository.response;

/**
 * The body of a pushed disruption: its type ("DISRUPTION" for one disruption), the disruption's id and the text.
 */
public class DisruptionNotificationBodyReply {

    private String type;
    private int id;
    private String text;

    public String getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
