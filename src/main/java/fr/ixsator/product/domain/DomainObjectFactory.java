package fr.ixsator.product.domain;

public class DomainObjectFactory {
}
