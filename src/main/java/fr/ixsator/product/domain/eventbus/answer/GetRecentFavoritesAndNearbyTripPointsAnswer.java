package fr.ixsator.product.domain.eventbus.answer;

public class GetRecentFavoritesAndNearbyTripPointsAnswer {
}
