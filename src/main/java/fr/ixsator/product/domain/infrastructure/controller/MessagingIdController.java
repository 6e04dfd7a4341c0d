/*
 * Declares how to reset and read a messaging identifier string.
 */
package fr.ixsator.product.domain.infrastructure.controller;

public interface MessagingIdController {

    void resetMessagingId();

    String getMessagingId();
}
