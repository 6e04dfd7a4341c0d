/*
 * Persists the push messaging id and reads it back. The translator converts between the plain
 * string and its database object in both directions.
 */
package fr.ixsator.product.data.repository;

import fr.ixsator.product.data.database.accessor.MessagingIdDataReader;
import fr.ixsator.product.data.database.accessor.MessagingIdDataWriter;
import fr.ixsator.product.data.translator.MessagingIdTranslator;
import fr.ixsator.product.domain.repository.MessagingRegistrationRepository;

public class MessagingRegistrationRepositoryImpl implements MessagingRegistrationRepository {

    private final MessagingIdDataReader reader;
    private final MessagingIdDataWriter writer;
    private final MessagingIdTranslator translator;

    public MessagingRegistrationRepositoryImpl(final MessagingIdDataReader reader, final MessagingIdDataWriter writer,
                                               final MessagingIdTranslator translator) {
        this.reader = reader;
        this.writer = writer;
        this.translator = translator;
    }

    @Override
    public String getMessagingId() {
        // The reader's result goes to the translator unchecked, so the translator decides what is
        // returned when no id has been stored.
        return translator.toMessagingId(reader.getMessagingId());
    }

    @Override
    public void saveMessagingId(final String messagingId) {
        // The string is wrapped in a database object by the translator before the writer stores
        // it.
        writer.storeMessagingId(translator.toDataBaseObject(messagingId));
    }
}
