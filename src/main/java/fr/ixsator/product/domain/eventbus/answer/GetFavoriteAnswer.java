package fr.ixsator.product.domain.eventbus.answer;

public class GetFavoriteAnswer {
}
