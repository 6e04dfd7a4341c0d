package fr.ixsator.product.domain.usecase;

/**
 * One job of the domain layer: it runs once, off the main thread, and posts its answer on the event bus.
 */
public interface UseCase {

    void execute();
}
