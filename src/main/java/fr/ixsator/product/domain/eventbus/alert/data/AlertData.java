package fr.ixsator.product.domain.eventbus.alert.data;

public interface AlertData {
}
