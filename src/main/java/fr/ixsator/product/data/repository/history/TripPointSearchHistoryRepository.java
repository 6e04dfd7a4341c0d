/*
 * Stores and reads searched trip points through the database accessors, with the translator
 * converting each way between TripPoint and its database object. Nothing is cached here, so every
 * call goes to the writer or the reader.
 */
package fr.ixsator.product.data.repository.history;

import fr.ixsator.product.data.database.accessor.TripPointDataReader;
import fr.ixsator.product.data.database.accessor.TripPointDataWriter;
import fr.ixsator.product.data.database.model.TripPointDataBaseObject;
import fr.ixsator.product.data.translator.TripPointTranslator;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;

import java.util.List;

/**
 * The trip points the user searched, kept in the database, the latest first.
 */
public class TripPointSearchHistoryRepository implements SearchHistoryRepository<TripPoint> {

    private final TripPointDataWriter writer;
    private final TripPointDataReader reader;
    private final TripPointTranslator translator;

    public TripPointSearchHistoryRepository(final TripPointDataWriter writer, final TripPointDataReader reader,
            final TripPointTranslator translator) {
        this.writer = writer;
        this.reader = reader;
        this.translator = translator;
    }

    @Override
    public void add(final TripPoint item) {
        // The point is converted to its database form before the writer stores it.
        writer.storeTripPoint(translator.toDataBaseObject(item));
    }

    @Override
    public TripPoint findById(final int id) {
        final TripPointDataBaseObject stored = reader.getTripPoint(id);
        // A missing row is returned as null, not translated.
        return stored == null ? null : translator.fromDataBaseObject(stored);
    }

    @Override
    public List<TripPoint> getHistory() {
        // The reader's whole list is translated in one call and keeps the reader's order; no
        // sorting or limit is applied here.
        return translator.dataBaseObjectsToTripPoints(reader.getTripPoints());
    }
}
