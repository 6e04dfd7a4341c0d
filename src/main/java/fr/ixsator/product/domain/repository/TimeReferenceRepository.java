package fr.ixsator.product.domain.repository;

import java.util.Date;

/**
 * The server time reference kept on the device, which the clock of the app rests on. Implemented by the data layer.
 */
public interface TimeReferenceRepository {

    /** Keeps the server time and the elapsedRealtimeNanos() value read when it came. */
    void saveTimeReference(Date serverTime, long phoneElapsedTime);
}
