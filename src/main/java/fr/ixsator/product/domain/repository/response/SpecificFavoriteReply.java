package fr.ixsator.product.domain.repository.response;

public class SpecificFavoriteReply {
}
