package fr.ixsator.product.domain.repository.response;

/**
 * A disruption pushed as data: its title, and its body as a JSON text ({@link DisruptionNotificationBodyReply}).
 */
public class GetDisruptionNotificationReply {

    private String title;
    private String body;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
