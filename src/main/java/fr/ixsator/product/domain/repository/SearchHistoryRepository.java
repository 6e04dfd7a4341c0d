package fr.ixsator.product.domain.repository;

import java.util.List;

/**
 * The items (trip points or lines) that the user chose in searches, most recent first.
 */
public interface SearchHistoryRepository<T> {

    void add(T item);

    /** The item of the history with that id, or null. */
    T findById(int id);

    List<T> getHistory();
}
