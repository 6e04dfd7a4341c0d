package fr.ixsator.product.domain.infrastructure.controller;

/**
 * Contract for subscribing to push messages with a device token and reporting whether messaging is active.
 */
public interface MessagingController {

    boolean subscribe(String token);

    boolean isActive();
}
