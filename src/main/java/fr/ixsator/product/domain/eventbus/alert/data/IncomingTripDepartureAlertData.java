package fr.ixsator.product.domain.eventbus.alert.data;

public class IncomingTripDepartureAlertData {
}
