package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

/**
 * Whether the user's account was updated. Without a payload, the reply only tells its status.
 */
public class UpdateUserReply {

    private final StatusCodeType status;

    private final boolean successful;

    public UpdateUserReply(StatusCodeType status) {
        this(false, status);
    }

    public UpdateUserReply(boolean successful, StatusCodeType status) {
        this.status = status;
        this.successful = successful;
    }

    public StatusCodeType getStatus() {
        return status;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
