/*
 * Holds only the status of a push unsubscription request.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class UnsubscribeToPushReply {
    private final StatusCodeType status;

    public UnsubscribeToPushReply(StatusCodeType status) {
        this.status = status;
    }

    public StatusCodeType getStatus() {
        return status;
    }
}
