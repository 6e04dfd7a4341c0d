package fr.ixsator.product.domain.model;

public class ApplicationSettings {
}
