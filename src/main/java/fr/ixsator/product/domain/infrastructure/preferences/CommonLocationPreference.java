package fr.ixsator.product.domain.infrastructure.preferences;

public interface CommonLocationPreference {
}
