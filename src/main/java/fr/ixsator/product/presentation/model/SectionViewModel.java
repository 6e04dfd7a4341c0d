package fr.ixsator.product.presentation.model;

public class SectionViewModel {
}
