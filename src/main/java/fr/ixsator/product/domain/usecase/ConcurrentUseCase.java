package fr.ixsator.product.domain.usecase;

/**
 * A use case that may run beside the others (on the multiple job executor) instead of in the single queue.
 */
public interface ConcurrentUseCase extends UseCase {
}
