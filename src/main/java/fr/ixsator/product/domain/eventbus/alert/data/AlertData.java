package fr.ixsator.product.domain.eventbus.alert.data;

/**
 * Data handed to the alerts: the id of the alert that they concern.
 */
public interface AlertData {

    String getAlertId();
}
