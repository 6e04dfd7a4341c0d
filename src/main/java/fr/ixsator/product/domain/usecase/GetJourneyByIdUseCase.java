/*
 * Fetches the real-time hours of one vehicle journey on a line and direction, posts a line hours
 * answer or an error answer, and then sends an arrival alert update for each returned journey. The
 * alert controller is updated only after the answer is posted, and the updates run whatever the
 * reply status.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.alert.data.AlertDataFactory;
import fr.ixsator.product.domain.eventbus.alert.data.IncomingTripSectionArrivalAlertData;
import fr.ixsator.product.domain.infrastructure.controller.AlertController;
import fr.ixsator.product.domain.infrastructure.provider.LineProvider;
import fr.ixsator.product.domain.model.Journey;
import fr.ixsator.product.domain.repository.response.GetLineHoursReply;

import java.util.List;

public class GetJourneyByIdUseCase implements ConcurrentUseCase {

    private final EventBus eventBus;

    private final AnswerFactory answerFactory;

    private final LineProvider lineProvider;

    private final AlertDataFactory alertDataFactory;

    private final AlertController alertController;

    private final int lineId;

    private final int direction;

    /**
     * Kept as a string and passed to the provider unchanged.
     */
    private final String vehicleJourneyId;

    private final String dateTime;

    public GetJourneyByIdUseCase(EventBus eventBus, AnswerFactory answerFactory, LineProvider lineProvider, AlertDataFactory alertDataFactory, AlertController alertController, int lineId, int direction, String vehicleJourneyId, String dateTime) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.lineProvider = lineProvider;
        this.alertDataFactory = alertDataFactory;
        this.alertController = alertController;
        this.lineId = lineId;
        this.direction = direction;
        this.vehicleJourneyId = vehicleJourneyId;
        this.dateTime = dateTime;
    }

    /**
     * Null journeys are skipped; each journey gets its own alert data from the factory, handed to
     * the controller in list order.
     */
    private void sendArrivalAlerts(List<Journey> journeys) {
        if (journeys != null) {
            for (Journey journey : journeys) {
                IncomingTripSectionArrivalAlertData alertData = alertDataFactory.createIncomingTripSectionArrivalAlertData(journey);
                alertController.updateAlertData(alertData);
            }
        }
    }

    @Override
    public void execute() {
        // The date-time is passed before the vehicle journey, and the data type is fixed to "RealTime".
        GetLineHoursReply getLineHoursReply = lineProvider.fetchLineHoursByJourney(lineId, direction, dateTime, vehicleJourneyId, "RealTime");
        Object answer;
        if (getLineHoursReply.getStatus().isSuccessful()) {
            // Both answers carry the direction so listeners can match them to this request.
            answer = answerFactory.createLineHoursAnswer(this.direction, getLineHoursReply.getStops(), getLineHoursReply.getJourneys());
        } else {
            answer = answerFactory.createLineHoursErrorAnswer(this.direction, getLineHoursReply.getStatus());
        }

        eventBus.post(answer);

        // Runs after the post and whatever the status, so a failed reply that still carries
        // journeys also updates the alerts.
        sendArrivalAlerts(getLineHoursReply.getJourneys());
    }
}
