package fr.ixsator.product.domain.infrastructure.controller;

import fr.ixsator.product.domain.eventbus.alert.Alert;
import fr.ixsator.product.domain.eventbus.alert.data.AlertData;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Observer;

/**
 * Keeps the alerts that follow planned trips (departure soon, arrival at a stop soon): each alert is fed
 * the data that concern it and raises itself when its time comes.
 */
public interface AlertController extends Observer {

    List<Alert> getAllAlerts();

    <T extends AlertData> void registerAlert(Alert<T> alert);

    /** Hands the data to the alerts that they concern. */
    <T extends AlertData> void updateAlertData(T data);

    void dismissAlert(String alertId);

    boolean hasAlertOfType(Type alertType);

    void removeAlertsOfType(Type alertType);
}
