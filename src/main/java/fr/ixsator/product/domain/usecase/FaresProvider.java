package fr.ixsator.product.domain.usecase;

public interface FaresProvider {
}
