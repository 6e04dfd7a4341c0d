package fr.ixsator.product.domain.eventbus;

public class AnswerFactory {
}
