package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

/**
 * The user that the server knows. Without a payload, the reply only tells its status.
 */
public class UserReply {

    private final StatusCodeType status;

    private final User user;

    public UserReply(StatusCodeType status) {
        this(status, null);
    }

    public UserReply(StatusCodeType status, User user) {
        this.status = status;
        this.user = user;
    }

    public StatusCodeType getStatus() {
        return status;
    }

    public User getUser() {
        return user;
    }
}
