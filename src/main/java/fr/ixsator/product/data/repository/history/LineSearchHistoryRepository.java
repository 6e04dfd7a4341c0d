/*
 * Stores and reads searched lines through the database accessors, with the translator converting
 * each way between the domain Line and its database object. Nothing is kept in this object; every
 * call goes straight to the writer or the reader.
 */
package fr.ixsator.product.data.repository.history;

import fr.ixsator.product.data.database.accessor.LineDataReader;
import fr.ixsator.product.data.database.accessor.LineDataWriter;
import fr.ixsator.product.data.database.model.LineDataBaseObject;
import fr.ixsator.product.data.translator.LineTranslator;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;

import java.util.List;

/**
 * The lines the user searched, kept in the database, the latest first.
 */
public class LineSearchHistoryRepository implements SearchHistoryRepository<Line> {

    private final LineDataWriter writer;
    private final LineDataReader reader;
    private final LineTranslator translator;

    public LineSearchHistoryRepository(final LineDataWriter writer, final LineDataReader reader,
            final LineTranslator translator) {
        this.writer = writer;
        this.reader = reader;
        this.translator = translator;
    }

    @Override
    public void add(final Line item) {
        writer.storeLine(translator.toDataBaseObject(item));
    }

    @Override
    public Line findById(final int id) {
        final LineDataBaseObject stored = reader.getLine(id);
        // A missing row gives null rather than a translated line.
        return stored == null ? null : translator.fromDataBaseObject(stored);
    }

    @Override
    public List<Line> getHistory() {
        // The order is whatever the reader returns; no sorting or limit is applied here.
        return translator.fromDataBaseObjects(reader.getLines());
    }
}
