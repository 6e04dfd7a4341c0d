package fr.ixsator.product.domain.infrastructure.provider;

public interface PlansProvider {
}
