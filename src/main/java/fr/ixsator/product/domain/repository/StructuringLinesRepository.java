package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.model.StructuringLine;

import java.util.List;

/**
 * The structuring lines fetched from the server, kept for drawing.
 */
public interface StructuringLinesRepository {

    List<StructuringLine> getAll();

    void save(List<StructuringLine> structuringLines);

    void clear();
}
