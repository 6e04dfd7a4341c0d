/*
 * Pairs a status with a subscribed flag for a push subscription request.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class SubscribeToPushReply {
    private final StatusCodeType status;
    private final boolean subscribed;

    public SubscribeToPushReply(StatusCodeType status) {
        this.status = status;
        // A status-only reply counts as not subscribed.
        this.subscribed = false;
    }

    public SubscribeToPushReply(StatusCodeType status, boolean subscribed) {
        this.status = status;
        this.subscribed = subscribed;
    }

    public StatusCodeType getStatus() {
        return status;
    }
}
