/*
 * Tracks alerts in two maps keyed by alert id, one for active alerts and one for dismissed ones,
 * and reschedules active alerts on a thread pool as data arrives. registerAlert either adds a new
 * alert or revives a dismissed one. updateAlertData passes data to the matching active alert and
 * then either schedules that alert's next run after the delay it returns or drops the alert.
 * dismissAlert moves an alert from active to dismissed. The controller observes each newly
 * registered alert, and any notification from an alert dismisses it.
 */
package fr.ixsator.product.presentation.controller;

import fr.ixsator.product.domain.eventbus.alert.Alert;
import fr.ixsator.product.domain.eventbus.alert.data.AlertData;
import fr.ixsator.product.domain.infrastructure.controller.AlertController;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AlertControllerImpl implements AlertController {
    private final Map<String, Alert> activeAlerts = new ConcurrentHashMap<>();
    private final Map<String, Alert> dismissedAlerts = new ConcurrentHashMap<>();
    /**
     * The pool has 20 core threads for scheduled alert runs; scheduledRuns keeps at most one
     * pending run per alert id.
     */
    private final ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(20);
    private final Map<String, ScheduledFuture<?>> scheduledRuns = new ConcurrentHashMap<>();

    @Inject
    public AlertControllerImpl() {
    }

    @Override
    public List<Alert> getAllAlerts() {
        List<Alert> lAlerts = new ArrayList<>();
        lAlerts.addAll(activeAlerts.values());
        lAlerts.addAll(dismissedAlerts.values());
        return lAlerts;
    }

    @Override
    public <T extends AlertData> void registerAlert(Alert<T> alert) {
        String sAlertId = alert.getId();
        // A dismissed alert with the same id is restarted and reused, and the alert object passed
        // in is then ignored.
        if (dismissedAlerts.containsKey(sAlertId)) {
            Alert otherAlert = dismissedAlerts.get(sAlertId);
            otherAlert.restart();
            activeAlerts.put(otherAlert.getId(), otherAlert);
            dismissedAlerts.remove(sAlertId);
        } else if (!activeAlerts.containsKey(alert.getId())) {
            alert.addObserver(this);
            activeAlerts.put(alert.getId(), alert);
        }
    }

    @Override
    public <T extends AlertData> void updateAlertData(T data) {
        long fRetryAfter = -1;
        if (data != null) {
            Alert alert = activeAlerts.get(data.getAlertId());
            // Data is ignored unless its runtime class equals the alert's declared data type
            // exactly; a subclass does not match.
            if (alert != null && alert.getDataType().equals(data.getClass())) {
                fRetryAfter = alert.onDataReceived(data);
                // A non-negative result is a delay in seconds; for example, 30 cancels any pending
                // run without interrupting it and schedules the alert to run again in 30 seconds.
                if (fRetryAfter >= 0) {
                    ScheduledFuture<?> previousRun = scheduledRuns.remove(alert.getId());
                    if (previousRun != null) {
                        previousRun.cancel(false);
                    }
                    scheduledRuns.put(alert.getId(), scheduler.schedule(alert, fRetryAfter, TimeUnit.SECONDS));
                } else {
                    // A negative result ends the alert: it is dismissed and then also removed from
                    // the dismissed map, so a later registerAlert with that id starts fresh.
                    dismissAlert(alert.getId());
                    dismissedAlerts.remove(alert.getId());
                }
            }
        }
    }

    @Override
    public void dismissAlert(String sAlertId) {
        if(sAlertId != null && !sAlertId.isEmpty()) {
            Alert alert = activeAlerts.get(sAlertId);
            if (alert != null) {
                alert.stop();
                activeAlerts.remove(alert.getId());
                dismissedAlerts.put(sAlertId, alert);
            }
        }
    }

    @Override
    public boolean hasAlertOfType(Type alertType) {
        for (Alert alert : activeAlerts.values()) {
            // The match uses the alert's exact runtime class, so subclasses of alertType are not
            // counted.
            if(alert.getClass().equals(alertType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void removeAlertsOfType(Type alertType) {
        // Removing entries during this loop is allowed because ConcurrentHashMap views are weakly
        // consistent; matching alerts are dropped without being moved to dismissedAlerts.
        for (Alert alert : activeAlerts.values()) {
            if(alert.getClass().equals(alertType)) {
                alert.stop();
                activeAlerts.remove(alert.getId());
            }
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        // Every notification from an observed alert is treated as a request to dismiss that alert.
        Alert alert = (Alert) observable;
        dismissAlert(alert.getId());
    }

}
