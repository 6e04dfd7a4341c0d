/*
 * Stores planned trips, their watchdogs, scheduled watchdogs and fares in the local database,
 * turning domain objects into database objects with the three translators and back. Reads go
 * reader then translator, and writes go translator then writer. addPlannedTrip is the one method
 * that combines several writers: it saves the watchdog and scheduled watchdog before the trip
 * built from them, and it keeps a stored trip state that supersedes the incoming one. Watchdogs
 * and scheduled watchdogs are looked up through the trip that owns them.
 */
package fr.ixsator.product.data.repository.trip;

import fr.ixsator.product.data.database.accessor.FaresDataReader;
import fr.ixsator.product.data.database.accessor.FaresDataWriter;
import fr.ixsator.product.data.database.accessor.PlannedTripDataReader;
import fr.ixsator.product.data.database.accessor.PlannedTripDataWriter;
import fr.ixsator.product.data.database.accessor.ScheduledWatchdogDataReader;
import fr.ixsator.product.data.database.accessor.ScheduledWatchdogDataWriter;
import fr.ixsator.product.data.database.accessor.WatchdogDataReader;
import fr.ixsator.product.data.database.accessor.WatchdogDataWriter;
import fr.ixsator.product.data.database.model.FaresDataObject;
import fr.ixsator.product.data.database.model.PlannedTripDataBaseObject;
import fr.ixsator.product.data.database.model.ScheduledWatchdogDataBaseObject;
import fr.ixsator.product.data.database.model.TripDetailsDataBaseObject;
import fr.ixsator.product.data.database.model.WatchdogDataBaseObject;
import fr.ixsator.product.data.translator.FaresTranslator;
import fr.ixsator.product.data.translator.TripResultTranslator;
import fr.ixsator.product.data.translator.WatchdogTranslator;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.model.FaresWithServerMessage;
import fr.ixsator.product.domain.model.PlannedTrip;
import fr.ixsator.product.domain.model.ScheduledWatchdog;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.model.Watchdog;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;
import fr.ixsator.product.domain.type.TripStateType;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Implémentation du repository pour sauvegarder de manière local des données
 * relatifs à l'utilisateur.
 */
public class UserPlannedTripRepository implements PersistentPlannedTripRepository {

    /** Le traducteur d'objet lié au résultat de trajet. */
    private final TripResultTranslator tripResultTranslator;

    /** Le traducteur d'objet lié au watchdog. */
    private final WatchdogTranslator watchdogTranslator;

    /** Le traducteur pour un objet tarifaire. */
    private final FaresTranslator faresTranslator;

    /** L'accesseur en consultation de la base de données pour les watchdogs. */
    private final WatchdogDataReader watchdogDataReader;

    /** L'accesseur en écriture de la base de données pour les watchdogs. */
    private final WatchdogDataWriter watchdogDataWriter;

    /** L'accesseur en consultation de la base de données pour les scheduled watchdogs. */
    private final ScheduledWatchdogDataReader scheduledWatchdogDataReader;

    /** L'accesseur en écriture de la base de données pour les scheduled watchdogs. */
    private final ScheduledWatchdogDataWriter scheduledWatchdogDataWriter;

    /** L'accesseur en consultation de la base de données pour les planned trip. */
    private final PlannedTripDataReader plannedTripDataReader;

    /** L'abstraction pour ajouter un planned trip. */
    private final PlannedTripDataWriter plannedTripDataWriter;

    /** L'accesseur en consultation de la base de données pour les fares. */
    private final FaresDataReader faresDataReader;
    
    /** L'accesseur en écriture de la base de données pour les fares. */
    private final FaresDataWriter faresDataWriter;

    /** Le logger wrapper. */
    private final LoggerWrapper logger;

    /**
     * Every collaborator is injected and kept as a final field; nothing is checked for null, so
     * each must be provided before any method is called.
     */
    public UserPlannedTripRepository(TripResultTranslator tripResultTranslator, 
                                     WatchdogTranslator watchdogTranslator,
                                     FaresTranslator faresTranslator,
                                     WatchdogDataReader watchdogDataReader,
                                     WatchdogDataWriter watchdogDataWriter,
                                     ScheduledWatchdogDataReader scheduledWatchdogDataReader,
                                     ScheduledWatchdogDataWriter scheduledWatchdogDataWriter,
                                     PlannedTripDataReader plannedTripDataReader,
                                     PlannedTripDataWriter plannedTripDataWriter,
                                     FaresDataReader faresDataReader,
                                     FaresDataWriter faresDataWriter,
                                     LoggerWrapper logger) {
        this.tripResultTranslator = tripResultTranslator;
        this.watchdogTranslator = watchdogTranslator;
        this.faresTranslator = faresTranslator;
        this.watchdogDataReader = watchdogDataReader;
        this.watchdogDataWriter = watchdogDataWriter;
        this.scheduledWatchdogDataReader = scheduledWatchdogDataReader;
        this.scheduledWatchdogDataWriter = scheduledWatchdogDataWriter;
        this.plannedTripDataReader = plannedTripDataReader;
        this.plannedTripDataWriter = plannedTripDataWriter;
        this.faresDataReader = faresDataReader;
        this.faresDataWriter = faresDataWriter;
        this.logger = logger;
    }

    /**
     * Looks the trip up by the server-side identifier rather than the local UUID; the reader
     * result, found or not, goes straight to the translator.
     */
    @Override
    public PlannedTrip getPlannedTripByServerId(ServerTripId serverTripId) {
        PlannedTripDataBaseObject plannedTripDataBaseObject = plannedTripDataReader.getPlannedTripByServerId(serverTripId);
        return tripResultTranslator.toPlannedTrip(plannedTripDataBaseObject);
    }

    /**
     * The domain details are translated first because the reader searches by a database object;
     * when that translation returns null the reader is not queried and null is returned.
     */
    @Override
    public PlannedTrip getPlannedTripByDetails(TripDetails tripDetails) {
        TripDetailsDataBaseObject tripDetailsDataBaseObject = tripResultTranslator.toTripDetailsDataObject(tripDetails);
        if(tripDetailsDataBaseObject != null){
            PlannedTripDataBaseObject plannedTripDataBaseObject = plannedTripDataReader.getPlannedTripByTripDetails(tripDetailsDataBaseObject);
            return tripResultTranslator.toPlannedTrip(plannedTripDataBaseObject);
        }
        return null;
    }

    /**
     * Looks up by the local trip UUID, the same key addPlannedTrip checks with and getWatchdog and
     * getScheduledWatchdog read with.
     */
    @Override
    public final PlannedTrip getPlannedTrip(final UUID tripId) {
        PlannedTripDataBaseObject plannedTripDataBaseObject = plannedTripDataReader.getPlannedTripById(tripId);
        return tripResultTranslator.toPlannedTrip(plannedTripDataBaseObject);
    }

    @Override
    public List<Watchdog> getPendingDeleteWatchdogs() {
        List<WatchdogDataBaseObject> watchdogDataBaseObjects = watchdogDataReader.getAllPendingDeleteWatchdogs();
        return watchdogTranslator.toWatchdogs(watchdogDataBaseObjects);
    }

    /**
     * The journey key selects the stored fares; each stored row becomes one domain object, in
     * reader order. A null or empty reader result gives null, not an empty list, so callers must
     * test for null.
     */
    @Override
    public final List<FaresWithServerMessage> getFaresWithServerMessages(String journeyCachedKey) {
        List<FaresDataObject> faresDataObjects = faresDataReader.getFares(journeyCachedKey);
        List<FaresWithServerMessage> faresWithServerMessages = new ArrayList<>();
        if(faresDataObjects != null && faresDataObjects.size() != 0) {
            for(FaresDataObject faresDataObject : faresDataObjects) {
                faresWithServerMessages.add(faresTranslator.toDomain(faresDataObject));
            }
            // The reader's list is cleared only after translation; the returned list holds the
            // translated objects, so clearing does not empty it.
            faresDataObjects.clear();
        } else {
            return null;
        }

        return faresWithServerMessages;
    }

    /**
     * The trip data object is built from the translated watchdog and scheduled watchdog, so both
     * translations must run first; either may be null and is then simply not stored.
     */
    @Override
    public final UUID addPlannedTrip(UUID uuid, TripDetails tripDetails, Watchdog watchdog,
                               ScheduledWatchdog scheduledWatchdog) {
        WatchdogDataBaseObject watchdogDataBaseObject = watchdogTranslator.toWatchdogDataBaseObject(watchdog);
        ScheduledWatchdogDataBaseObject scheduledWatchdogDataBaseObject = watchdogTranslator.toScheduledDataBaseObject(
                scheduledWatchdog);
        PlannedTripDataBaseObject plannedTripDataBaseObject = tripResultTranslator
                .toPlannedTripDataObject(uuid,
                        tripDetails,
                        watchdogDataBaseObject,
                        scheduledWatchdogDataBaseObject);

        // If the trip cannot be translated nothing is written, not even the watchdogs, and the
        // caller gets emptyTripId instead of a stored id.
        if (plannedTripDataBaseObject == null) {
            return emptyTripId;
        } else {
            // The watchdog and scheduled watchdog are written before the trip. The debug log reads
            // watchdog.getUuid(), which only runs when a watchdog database object was produced.
            if (watchdogDataBaseObject != null) {
                watchdogDataWriter.storeWatchdog(watchdogDataBaseObject);
                logger.log("DEBUG_NOTIFICATION", "WatchDog Created on trip" + watchdog.getUuid() + " with cached key " + tripDetails.getServerTripCode());
            }

            if (scheduledWatchdogDataBaseObject != null) {
                scheduledWatchdogDataWriter.storeScheduledWatchdog(scheduledWatchdogDataBaseObject);
            }

            // Reads the trip already stored under this UUID. If its state supersedes the incoming
            // one, the stored state is copied onto the new object, so resaving a trip keeps the
            // later state: a stored S that supersedes a new N means the trip is written with S.
            final PlannedTripDataBaseObject plannedTripDataBaseObjectCheck = plannedTripDataReader
                    .getPlannedTripById(uuid);
            if (plannedTripDataBaseObjectCheck != null
                && plannedTripDataBaseObjectCheck.tripState.supersedes(plannedTripDataBaseObject.tripState)) {
                // c'est la mise à jour d'un trajet existant sans écrasement de l'état
                plannedTripDataBaseObject.tripState = plannedTripDataBaseObjectCheck.tripState;
            }
            // The returned id is whatever the writer reports for the stored trip.
            return plannedTripDataWriter.storePlannedTrip(plannedTripDataBaseObject);
        }
    }

    @Override
    public void saveFares(FaresWithServerMessage faresWithServerMessage) {
        FaresDataObject faresDataObject = faresTranslator.toDataObject(faresWithServerMessage);
        faresDataWriter.storeFares(faresDataObject);
    }

    /**
     * Deletes by UUID only; the rest of the scheduled watchdog is ignored and the writer's boolean
     * is returned as is.
     */
    @Override
    public boolean removeScheduledWatchdog(ScheduledWatchdog scheduledWatchdog) {
        return scheduledWatchdogDataWriter.deleteScheduledWatchDog(scheduledWatchdog.getUuid());
    }

    /**
     * As with scheduled watchdogs, deletion goes by the watchdog's UUID and returns the writer's
     * result.
     */
    @Override
    public boolean removeWatchdog(Watchdog watchdog) {
        return watchdogDataWriter.deleteWatchdog(watchdog.getUuid());
    }

    /**
     * Writes the state directly; the supersedes check made in addPlannedTrip is not applied on
     * this path.
     */
    @Override
    public boolean updateTripState(UUID tripId, TripStateType tripStateType) {
        return plannedTripDataWriter.updatePlannedTripState(tripId, tripStateType);
    }

    @Override
    public Watchdog getWatchdog(UUID uuid) {
        WatchdogDataBaseObject watchdogDataBaseObject;
        // The uuid is the planned trip id, not a watchdog id: the watchdog is taken from the trip
        // object stored under it.
        final PlannedTripDataBaseObject plannedTripDataBaseObject = plannedTripDataReader.getPlannedTripById(uuid);
        if (plannedTripDataBaseObject != null) {
            watchdogDataBaseObject = plannedTripDataBaseObject.watchdog;
            if (watchdogDataBaseObject != null) {
                return watchdogTranslator.toWatchdog(watchdogDataBaseObject);
            }
        }

        // Returns Watchdog.NULL_WATCHDOG rather than null when the trip or its watchdog is missing.
        return Watchdog.NULL_WATCHDOG;
    }

    @Override
    public List<ScheduledWatchdog> getPendingDeleteScheduledWatchdogs() {
        List<ScheduledWatchdogDataBaseObject> scheduledWatchdogDataBaseObjects = scheduledWatchdogDataReader.getAllPendingDeleteScheduledWatchdogs();
        return watchdogTranslator.toScheduledWatchdogs(scheduledWatchdogDataBaseObjects);
    }

    @Override
    public void markScheduledWatchdogPendingDelete(ScheduledWatchdog scheduledWatchdog) {
        // The pending form is written with the same store call addPlannedTrip uses; a null
        // translation writes nothing.
        final ScheduledWatchdogDataBaseObject scheduledWatchdogDataBaseObject = watchdogTranslator.toPendingScheduledDataBaseObject(scheduledWatchdog);
        if (scheduledWatchdogDataBaseObject != null) {
            scheduledWatchdogDataWriter.storeScheduledWatchdog(scheduledWatchdogDataBaseObject);
        }
    }

    @Override
    public void markWatchdogPendingDelete(Watchdog watchdog) {
        // Same pattern as the scheduled case: the pending watchdog goes through storeWatchdog, and
        // a null translation writes nothing.
        final WatchdogDataBaseObject watchdogDataBaseObject = watchdogTranslator.toPendingWatchdogDataBaseObject(watchdog);
        if (watchdogDataBaseObject != null) {
            watchdogDataWriter.storeWatchdog(watchdogDataBaseObject);
        }
    }

    @Override
    public ScheduledWatchdog getScheduledWatchdog(UUID uuid) {
        ScheduledWatchdogDataBaseObject scheduledWatchdogDataBaseObject;
        // As in getWatchdog, the uuid names the trip and the scheduled watchdog comes from the
        // trip's own field.
        final PlannedTripDataBaseObject plannedTripDataBaseObject = plannedTripDataReader.getPlannedTripById(uuid);
        if (plannedTripDataBaseObject != null) {
            scheduledWatchdogDataBaseObject = plannedTripDataBaseObject.scheduledWatchdog;
            if (scheduledWatchdogDataBaseObject != null) {
                return watchdogTranslator.toScheduledWatchdog(scheduledWatchdogDataBaseObject);
            }
        }

        // Returns ScheduledWatchdog.NULL_SCHEDULED_WATCHDOG rather than null when nothing is found.
        return ScheduledWatchdog.NULL_SCHEDULED_WATCHDOG;
    }

    @Override
    public List<PlannedTrip> getPlannedTrips() {
        List<PlannedTripDataBaseObject> plannedTripDataBaseObjects = plannedTripDataReader.getAllPlannedTrips();

        // A null reader result is passed back as null instead of being translated; any non-null
        // list, empty included, goes through the translator.
        if (plannedTripDataBaseObjects == null) {
            return null;
        }
        return tripResultTranslator.toPlannedTrips(plannedTripDataBaseObjects);
    }

    @Override
    public PlannedTrip removePlannedTrip(UUID uuid) {
        // The writer hands back the deleted database object, which is translated so the caller
        // receives the removed trip.
        PlannedTripDataBaseObject plannedTripDataBaseObject = plannedTripDataWriter.deletePlannedTrip(uuid);
        return tripResultTranslator.toPlannedTrip(plannedTripDataBaseObject);
    }
}
