/*
 * Stateless answer object; its type alone is the message it carries.
 */
package fr.ixsator.product.domain.eventbus.answer;

public class CreateWatchdogAnswer {

    public CreateWatchdogAnswer() {

    }
}
