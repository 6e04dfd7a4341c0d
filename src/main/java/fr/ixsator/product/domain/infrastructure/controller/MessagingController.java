package fr.ixsator.product.domain.infrastructure.controller;

/**
 * Contract for subscribing to a topic and reporting whether messaging is active.
 */
public interface MessagingController {

    boolean subscribe(String topic);

    boolean isActive();
}
