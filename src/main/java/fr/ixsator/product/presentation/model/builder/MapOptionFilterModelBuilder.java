package fr.ixsator.product.presentation.model.builder;

public class MapOptionFilterModelBuilder {
}
