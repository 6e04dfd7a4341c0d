/*
 * In-memory list of structuring lines. Every method holds the instance lock, so reads, appends and
 * clears from different threads do not interleave.
 */
package fr.ixsator.product.data.repository;

import fr.ixsator.product.domain.model.StructuringLine;
import fr.ixsator.product.domain.repository.StructuringLinesRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the structuring lines in memory for the life of the app.
 */
public class StructuringLinesRepositoryImpl implements StructuringLinesRepository {

    private final List<StructuringLine> structuringLines = new ArrayList<>();

    @Override
    public synchronized List<StructuringLine> getAll() {
        // Returns a copy, so callers can iterate while another thread saves.
        return new ArrayList<>(structuringLines);
    }

    @Override
    public synchronized void save(final List<StructuringLine> lines) {
        // Appends rather than replaces; saving the same lines twice without clear() keeps
        // duplicates.
        structuringLines.addAll(lines);
    }

    @Override
    public synchronized void clear() {
        structuringLines.clear();
    }
}
