package fr.ixsator.product.domain.infrastructure.controller;

public class AuthenticationStateImpl {
}
