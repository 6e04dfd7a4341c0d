package fr.ixsator.product.domain.infrastructure;

public class StructuringLineController {
}
