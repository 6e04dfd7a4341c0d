package fr.ixsator.product.data.translator;

import fr.ixsator.product.data.database.model.MessagingIdDataBaseObject;

/**
 * Converts the push messaging id to and from its database object.
 */
public class MessagingIdTranslator {

    /** Null when no id is stored. */
    public String toMessagingId(final MessagingIdDataBaseObject dataBaseObject) {
        return dataBaseObject == null ? null : dataBaseObject.messagingId;
    }

    public MessagingIdDataBaseObject toDataBaseObject(final String messagingId) {
        final MessagingIdDataBaseObject dataBaseObject = new MessagingIdDataBaseObject();
        dataBaseObject.messagingId = messagingId;
        return dataBaseObject;
    }
}
