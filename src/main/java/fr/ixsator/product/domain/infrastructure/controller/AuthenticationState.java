package fr.ixsator.product.domain.infrastructure.controller;

public interface AuthenticationState {
}
