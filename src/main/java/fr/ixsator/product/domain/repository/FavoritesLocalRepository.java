package fr.ixsator.product.domain.repository;

public interface FavoritesLocalRepository {
}
