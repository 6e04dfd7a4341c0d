package fr.ixsator.product.domain.infrastructure.controller;

import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider;
import fr.ixsator.product.domain.infrastructure.provider.UserProvider;
import fr.ixsator.product.domain.repository.FavoritesLocalRepository;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.repository.UserRepository;

/**
 * One step of signing in: it does its work, sets the next step on the state and tells whether another
 * step should run.
 */
public interface AuthenticationProcess {

    boolean advance(AuthenticationState state, UserRepository userRepository, FavoritesLocalRepository localRepository,
                    FavoriteProvider favoriteProvider, UserProvider userProvider, FavoritesServerRepository serverRepository);
}
