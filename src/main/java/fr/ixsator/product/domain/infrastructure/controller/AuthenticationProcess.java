package fr.ixsator.product.domain.infrastructure.controller;
