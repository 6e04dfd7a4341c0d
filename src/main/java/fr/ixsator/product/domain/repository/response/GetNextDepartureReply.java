package fr.ixsator.product.domain.repository.response;

public class GetNextDepartureReply {
}
