package fr.ixsator.product.domain.eventbus.alert;

import fr.ixsator.product.domain.eventbus.alert.data.AlertData;

public abstract class Alert<T extends AlertData> {
}
