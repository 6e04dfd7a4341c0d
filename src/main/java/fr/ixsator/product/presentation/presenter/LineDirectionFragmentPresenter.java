/*
 * Coordinates one direction of a line's detail screen by requesting the line shape, hours and
 * disruptions through use cases, listening for their answers on the event bus, and assembling a
 * LineDetailsMapEntity for the view. Each outstanding request is marked by its id in
 * pendingRequests, and the handlers remove it. checkLoadingFinished hides the spinner once hours
 * and disruptions have answered, and notifyIfComplete displays the details once nothing is
 * pending. setView and initLine must run before startLoading, because the load methods use view,
 * lineDetails, lineDirection and detailsBuilder, and register must run before answers arrive.
 * Hours and vehicles refresh as recurring sync tasks, which unregister cancels.
 */
package fr.ixsator.product.presentation.presenter;

import com.google.common.collect.Lists;
import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetCurrentVehicleJourneyAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetLineHoursAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetLineHoursErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetLineShapeAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetLineShapeErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.LineDisruptionsAnswer;
import fr.ixsator.product.domain.eventbus.answer.LineDisruptionsErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.VehicleAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.usecase.UseCase;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.model.DisruptionItemViewModel;
import fr.ixsator.product.presentation.model.DisruptionViewModel;
import fr.ixsator.product.presentation.model.JourneyViewModel;
import fr.ixsator.product.presentation.model.LineDetailsMapEntity;
import fr.ixsator.product.presentation.model.LineDetailsViewModel;
import fr.ixsator.product.presentation.model.LineDirectionViewModel;
import fr.ixsator.product.presentation.model.LineShapeViewModel;
import fr.ixsator.product.presentation.model.PhysicalStopMapViewModel;
import fr.ixsator.product.presentation.model.entity.GeometrySectionEntity;
import fr.ixsator.product.presentation.model.entity.MapLineEntity;
import fr.ixsator.product.presentation.model.mapper.DisruptionMapper;
import fr.ixsator.product.presentation.model.mapper.JourneyModelMapper;
import fr.ixsator.product.presentation.model.mapper.LineModelMapper;
import fr.ixsator.product.presentation.model.mapper.PhysicalStopModelMapper;
import fr.ixsator.product.presentation.model.syncing.SyncTask;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.view.LineDirectionFragmentView;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class LineDirectionFragmentPresenter {

    /**
     * Zero delay, so every sync task created here runs its first request at once.
     */
    private static final Long INITIAL_DELAY = 0L;

    private final UseCaseFactory useCaseFactory;
    private final EventBus eventBus;
    private final UseCaseRunner useCaseRunner;
    private final DateTimeManager dateTimeManager;
    private final JourneyModelMapper journeyMapper;
    private final PhysicalStopModelMapper physicalStopMapper;
    private final SyncController syncController;
    private final SyncTaskFactory syncTaskFactory;

    private final long syncInterval;
    private final TimeUnit syncTimeUnit;
    private final LineModelMapper lineMapper;

    /**
     * Ids are fixed for the presenter's lifetime and serve as keys in pendingRequests. The hours
     * and vehicle ids also identify their sync tasks, while the shape and disruptions ids only
     * mark pending state.
     */
    private final UUID hoursRequestId;
    private final UUID vehicleRequestId;
    private final UUID shapeRequestId;
    private final UUID disruptionsRequestId;
    /**
     * Because this is a set, re-issuing the hours request while it is still pending adds nothing,
     * and one answer clears it.
     */
    private final Set<UUID> pendingRequests;

    /**
     * Stays true from startLoading until the first hours answer for this direction. While true,
     * that answer fills the details builder even if the journey is unchanged, and it triggers
     * notifyIfComplete and the vehicle sync once.
     */
    private boolean initialLoad;
    private boolean firstJourneyOnly;
    /**
     * Set by the first VehicleAnswer. startVehicleSync does nothing until then.
     */
    private boolean vehicleReceived;
    /**
     * One-shot flag: the next hours answer re-selects the departure and arrival stops and then
     * clears it.
     */
    private boolean restoreStops;

    /**
     * Updated to the sort order of the first journey in each hours answer, so reloadJourney
     * requests from that position.
     */
    private Integer journeyIndex;
    private int journeyLimit;
    /**
     * Starts as today's day-month string. setDateString or loadHoursForDate replace it. It is sent
     * with hours requests and parsed back to a date for the disruptions request.
     */
    private String dateString;
    /**
     * Last hours outcome: SUCCESS after a journey, the error's code after a failure, and null
     * before either. The disruptions handler shows it.
     */
    private StatusCodeType status;
    private JourneyViewModel currentJourney;
    private LineDetailsMapEntity detailsEntity;
    private LineDetailsViewModel lineDetails;
    private LineDirectionViewModel lineDirection;
    private LineDirectionFragmentView view;
    /**
     * Created fresh by initLine and filled in pieces by the hours and shape answers. It only
     * yields an entity once its mandatory attributes are set.
     */
    private LineDetailsMapEntity.Builder detailsBuilder;
    private List<JourneyViewModel> journeys;
    private SyncTask journeySyncTask;
    private SyncTask vehicleSyncTask;
    private DisruptionMapper disruptionMapper;

    public LineDirectionFragmentPresenter(UseCaseFactory useCaseFactory, EventBus eventBus, UseCaseRunner useCaseRunner, DateTimeManager dateTimeManager, LineModelMapper lineMapper, JourneyModelMapper journeyMapper, PhysicalStopModelMapper physicalStopMapper, SyncController syncController, SyncTaskFactory syncTaskFactory, long syncInterval, TimeUnit syncTimeUnit, DisruptionMapper disruptionMapper) {
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
        this.useCaseRunner = useCaseRunner;
        this.dateTimeManager = dateTimeManager;
        this.journeyMapper = journeyMapper;
        this.physicalStopMapper = physicalStopMapper;
        this.syncController = syncController;
        this.syncTaskFactory = syncTaskFactory;
        this.syncInterval = syncInterval;
        this.syncTimeUnit = syncTimeUnit;
        this.lineMapper = lineMapper;
        this.hoursRequestId = UUID.randomUUID();
        this.vehicleRequestId = UUID.randomUUID();
        this.shapeRequestId = UUID.randomUUID();
        this.disruptionsRequestId = UUID.randomUUID();
        this.pendingRequests = new HashSet<>();
        // Default date for the first hours and disruptions requests, in case no date is set before
        // startLoading.
        this.dateString = dateTimeManager.formatDayMonth(dateTimeManager.getNow());
        this.vehicleReceived = false;
        this.restoreStops = false;
        this.disruptionMapper = disruptionMapper;
    }

    /**
     * Shows the spinner, requests the shape for the current day (not dateString) as a single run
     * rather than a sync task, and marks the shape as pending.
     */
    private void loadLineShape() {
        view.showLoading();
        String date = dateTimeManager.formatShortDate(new Date());
        UseCase uc = useCaseFactory.createLineShapeUseCase(lineDetails.getLineId(), lineDirection.getDirection(), date);
        useCaseRunner.run(uc);
        pendingRequests.add(shapeRequestId);
    }

    /**
     * Requests the disruptions for the line id as a string on the date parsed from dateString, and
     * marks them pending.
     */
    private void loadDisruptions() {
        UseCase uc = useCaseFactory.createLineDisruptionsUseCase(String.valueOf(lineDetails.getLineId()), dateTimeManager.parseDateTime(dateString), dateTimeManager);
        useCaseRunner.run(uc);
        pendingRequests.add(disruptionsRequestId);
    }

    /**
     * Called from the first VehicleAnswer and from the first hours answer. Whichever of these runs
     * after vehicleReceived is true schedules the task.
     */
    private void startVehicleSync() {
        if (vehicleReceived) {
            UseCase uc = useCaseFactory.createVehiclesUseCase(lineDetails.getLineId(), lineDirection.getDirection());
            vehicleSyncTask = syncTaskFactory.createSyncTask(vehicleRequestId, uc, syncInterval, INITIAL_DELAY, syncTimeUnit);
            // If the controller already reports this task as scheduled, the method returns before
            // showing the spinner. A second call therefore neither schedules twice nor leaves a
            // loading indicator with nothing to hide it.
            if (syncController.isScheduled(vehicleSyncTask)) return;
            view.showLoading();
            syncController.schedule(vehicleSyncTask);
        }
    }

    /**
     * Only hours and disruptions count here. The shape handlers hide the spinner themselves.
     */
    private void checkLoadingFinished() {
        boolean isLineHoursFinished = (!pendingRequests.contains(hoursRequestId));
        boolean isDisruptionsFinished = !pendingRequests.contains(disruptionsRequestId);
        if (isLineHoursFinished && isDisruptionsFinished) {
            view.hideLoading();
        }
    }

    /**
     * Shape, hours and disruptions must all have answered, whether with success or an error. If
     * the builder is still incomplete, the previous detailsEntity, possibly null, is what gets
     * displayed.
     */
    private void notifyIfComplete() {
        if (pendingRequests.isEmpty()) {
            buildDetails();
            view.displayLineDetails(lineDirection.getDirection(), currentJourney, detailsEntity);
        }
    }

    /**
     * An incomplete builder leaves the last built entity in place rather than clearing it.
     */
    private void buildDetails() {
        if (detailsBuilder.hasMandatoryAttributesInitialized()) {
            detailsEntity = detailsBuilder.build();
        }
    }

    public void register() {
        eventBus.register(this);
    }

    public void setJourneyLimit(int limit){
        journeyLimit = limit;
    }

    /**
     * Discards any partly filled builder from an earlier line. view must already be set, because
     * the direction is displayed straight away.
     */
    public void initLine(LineDetailsViewModel lineDetails, LineDirectionViewModel lineDirection, boolean showFirstJourneyOnly) {
        this.lineDetails = lineDetails;
        this.lineDirection = lineDirection;
        this.firstJourneyOnly = showFirstJourneyOnly;
        this.detailsBuilder = new LineDetailsMapEntity.Builder();
        view.displayDirection(lineDirection);
    }

    public void setView(LineDirectionFragmentView view) {
        this.view = view;
    }

    /**
     * The index is stored even when the method returns early, so reloadJourney can use it later.
     * The request needs currentJourney, because it supplies the total journeys in the day.
     */
    public void loadJourneyAt(Integer at) {
        this.journeyIndex = at;
        if (lineDetails == null || currentJourney == null) {
            return;
        }

        view.showHoursLoading();
        view.showLoading();
        UseCase uc;
        // In first-journey mode the plain hours use case is sent with 1 where the other path
        // passes journeyLimit.
        if (firstJourneyOnly) {
            uc = useCaseFactory.createLineHoursUseCase(lineDetails.getLineId(), lineDirection.getDirection(), dateString, 1);
        } else {
            uc = useCaseFactory.createLineHoursFromJourneyUseCase(lineDetails.getLineId(), lineDirection.getDirection(), at.intValue(), dateString, currentJourney.getTotalJourneysInDay(), journeyLimit);
        }
        // Scheduled as a recurring sync under hoursRequestId, so its answers keep arriving through
        // onGetLineHoursReceived.
        journeySyncTask = syncTaskFactory.createSyncTask(hoursRequestId, uc, syncInterval, INITIAL_DELAY, syncTimeUnit);
        syncController.schedule(journeySyncTask);
        pendingRequests.add(hoursRequestId);
    }

    /**
     * Needs initLine to have run. In first-journey mode it passes 3 where the other path passes
     * journeyLimit. The date given becomes dateString, so later disruptions and journey requests
     * use it too.
     */
    public void loadHoursForDate(String date) {
        this.dateString = date;
        view.showHoursLoading();
        view.showLoading();

        UseCase uc;
        if (firstJourneyOnly) {
            uc = useCaseFactory.createLineHoursUseCase(lineDetails.getLineId(), lineDirection.getDirection(), date, 3);
        } else {
            uc = useCaseFactory.createLineHoursUseCase(lineDetails.getLineId(), lineDirection.getDirection(), date, journeyLimit);
        }
        journeySyncTask = syncTaskFactory.createSyncTask(hoursRequestId, uc, syncInterval, INITIAL_DELAY, syncTimeUnit);

        syncController.schedule(journeySyncTask);
        pendingRequests.add(hoursRequestId);
    }

    /**
     * Stores the date through formatDate; the field then feeds later hours requests and is parsed
     * for disruptions.
     */
    public void setDateString(Date dateString){
        this.dateString = dateTimeManager.formatDate(dateString);
    }

    public void setRestoreStops(boolean isRestoreStops) {
        this.restoreStops = isRestoreStops;
    }

    /**
     * Stops both recurring requests along with the event subscription, so no answers reach this
     * presenter afterwards.
     */
    public void unregister() {
        eventBus.unregister(this);
        syncController.cancelTask(journeySyncTask);
        syncController.cancelTask(vehicleSyncTask);
    }

    public void onResume() {
    }

    /**
     * Sets initialLoad first, so the hours answer fills the builder. The three requests stay
     * pending until each answers, and only then are the details displayed.
     */
    public void startLoading() {
        initialLoad = true;
        loadLineShape();
        loadHoursForDate(dateString);
        loadDisruptions();
    }

    public void reloadJourney() {
        loadJourneyAt(journeyIndex);
    }

    public List<JourneyViewModel> getJourneys() {
        return journeys;
    }

    public LineDirectionViewModel getLineDirection() {
        return lineDirection;
    }

    public JourneyViewModel getCurrentJourney() {
        return currentJourney;
    }

    public LineDetailsMapEntity getDetailsEntity() {
        return detailsEntity;
    }

    @Subscribe
    public void onGetCurrentVehicleJourneyReceived(GetCurrentVehicleJourneyAnswer answer) {
        // Answers for the other direction are ignored. Journeys are rebuilt from stops and
        // journeys, with the mapper's flag set to true.
        if (answer.getDirection() == lineDirection.getDirection()) {
            journeys = journeyMapper.translateList(answer.getStops(), answer.getJourneys(), true);
            view.displayVehicleJourneys(lineDirection.getDirection(), journeys);
            view.hideLoading();
        }
    }

    @Subscribe
    public void onGetLineDisruptionsAnswer(LineDisruptionsAnswer answer){
        if (answer.getDisruptions().size() > 0) {
            // The map is keyed by direction, with key 0 holding line-wide entries. For direction
            // 1, the list is the key 0 entries followed by the key 1 entries, and a missing key
            // adds nothing.
            Map<Integer, List<DisruptionItemViewModel>> disruptionsMap = disruptionMapper.translate(answer.getDisruptions());
            List<DisruptionViewModel> disruptions = Lists.newArrayList();
            List<DisruptionItemViewModel> lineDisruption = disruptionsMap.get(0);
            if(lineDisruption != null){
              disruptions.addAll(lineDisruption);
            }
            List<DisruptionItemViewModel> lineDirectionDisruption = disruptionsMap.get(lineDirection.getDirection());
            if(lineDirectionDisruption != null){
                disruptions.addAll(lineDirectionDisruption);
            }
            view.displayDisruptions(disruptions);
        }
        pendingRequests.remove(disruptionsRequestId);

        notifyIfComplete();
        checkLoadingFinished();
        // status may still be null here if no hours answer or error has arrived yet.
        view.hideHoursLoading();
        view.displayStatus(status);
    }

    @Subscribe
    public void onGetLineDisruptionsErrorAnswer(LineDisruptionsErrorAnswer answer){
        pendingRequests.remove(disruptionsRequestId);

        notifyIfComplete();
        checkLoadingFinished();
    }

    @Subscribe
    public void onGetLineHoursErrorReceived(GetLineHoursErrorAnswer answer) {
        if (answer.getDirection() == lineDirection.getDirection()) {
            status = answer.getStatusCode();
            view.displayHoursError(status);
            pendingRequests.remove(hoursRequestId);

            notifyIfComplete();
            checkLoadingFinished();
        }
    }

    @Subscribe
    public void onGetLineHoursReceived(GetLineHoursAnswer answer) {
        // The answer is translated before filtering. The direction comes from the resulting
        // journey, not from the answer.
        JourneyViewModel journey = journeyMapper.translate(answer.getStops(), answer.getJourneys(), firstJourneyOnly);
        if (journey.getDirection() != lineDirection.getDirection()) {
            return;
        }

        // notifyPage is true for the first journey or a different journey id. For example, a sync
        // refresh returning the same journey id after the initial load gives false, so the builder
        // is left as it was.
        boolean notifyPage = (currentJourney == null || !currentJourney.getJourneyId().equals(journey.getJourneyId()));
        if (notifyPage || initialLoad) {
            detailsBuilder.withDepartureStopId(journey.getDepartureStopId());
            detailsBuilder.withArrivalStopId(journey.getArrivalStopId());
            detailsBuilder.withDirection(journey.getDirection());
            detailsBuilder.withPhysicalStopMapViewModels(physicalStopMapper.translateStopHours(journey.getStopHours()));
            detailsBuilder.withLineColor(lineDetails.getLine().getLineColor());
            buildDetails();
        }


        currentJourney = journey;
        view.displayJourney(currentJourney, detailsEntity, initialLoad, notifyPage);
        // Stops are re-selected from detailsEntity only once, after a restore was requested.
        if (restoreStops) {
            restoreStops = false;
            view.selectStops(detailsEntity.getDepartureStopId(), detailsEntity.getArrivalStopId());
            buildDetails();
        }
        status = StatusCodeType.SUCCESS;
        view.hideHoursLoading();
        pendingRequests.remove(hoursRequestId);
        checkLoadingFinished();
        // Direction 1 also tells the view that this first direction has loaded.
        if (lineDirection.getDirection() == 1) {
            view.onFirstDirectionLoaded();
        }
        // Details display and vehicle sync start only on the first hours answer. Later sync
        // refreshes just update the journey.
        if (initialLoad) {
            initialLoad = false;
            notifyIfComplete();
            startVehicleSync();
        }
        // Empty or null journey lists leave journeyIndex unchanged.
        if (answer.getJourneys() != null && !answer.getJourneys().isEmpty()) {
            journeyIndex = answer.getJourneys().get(0).getSortOrder();
        }
    }

    @Subscribe
    public void onGetLineShapeErrorAnswer(GetLineShapeErrorAnswer answer) {
        if (answer.getDirection() != lineDirection.getDirection())
            return;
        view.hideLoading();
        pendingRequests.remove(shapeRequestId);
        notifyIfComplete();
    }

    @Subscribe
    public void onGetLineShapeReceived(GetLineShapeAnswer answer) {
        if (answer.getDirection() != lineDirection.getDirection()) {
            return;
        }

        List<LineShapeViewModel> lineShapes = lineMapper.translateLineShapes(answer.getDirection(), answer.getLineShapes(), lineDetails.getLine().getTransportModeType());
        Set<PhysicalStopMapViewModel> stops = new HashSet<>();


        Set<GeometrySectionEntity> geometrySections = new HashSet<>();

        if (!lineShapes.isEmpty()) {
            final TransportModeType transportModeType = lineShapes.iterator().next().getGeometrySection().getTransportModeType();
            detailsBuilder.withTransportModeType(transportModeType);

            for (LineShapeViewModel lineShape : lineShapes) {
                geometrySections.add(lineShape.getGeometrySection());
            }
        }

        final MapLineEntity mapLineEntity = new MapLineEntity(geometrySections, stops);
        detailsBuilder.withMapLineEntity(mapLineEntity);

        view.hideLoading();
        pendingRequests.remove(shapeRequestId);
        notifyIfComplete();
    }

    @Subscribe
    public void onGetVehicleReceived(VehicleAnswer answer) {
        if (!vehicleReceived) {
            vehicleReceived = true;
            startVehicleSync();
        }
    }

    @Subscribe
    public void onLineDetailsMapEntity(LineDetailsMapEntity entity) {
        if (entity.getDirection() == lineDirection.getDirection()) {
            detailsEntity = entity;
            view.selectStops(detailsEntity.getDepartureStopId(), detailsEntity.getArrivalStopId());
        }
    }
}
