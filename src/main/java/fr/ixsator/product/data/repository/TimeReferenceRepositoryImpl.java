/*
 * Stores a server time paired with the phone's elapsed time at which it was seen, by filling a
 * database object and handing it to the writer.
 */
package fr.ixsator.product.data.repository;

import fr.ixsator.product.data.database.accessor.TimeReferenceDataWriter;
import fr.ixsator.product.data.database.model.TimeReferenceDataBaseObject;
import fr.ixsator.product.domain.repository.TimeReferenceRepository;

import java.util.Date;

public class TimeReferenceRepositoryImpl implements TimeReferenceRepository {

    private final TimeReferenceDataWriter writer;

    public TimeReferenceRepositoryImpl(final TimeReferenceDataWriter writer) {
        this.writer = writer;
    }

    @Override
    public void saveTimeReference(final Date serverTime, final long phoneElapsedTime) {
        TimeReferenceDataBaseObject timeReference = new TimeReferenceDataBaseObject();
        timeReference.serverTime = serverTime;
        // Stored as given, with no unit conversion; ServerDateInterceptor passes nanoseconds since
        // boot.
        timeReference.phoneElapsedTime = phoneElapsedTime;
        writer.storeTimeReference(timeReference);
    }
}
