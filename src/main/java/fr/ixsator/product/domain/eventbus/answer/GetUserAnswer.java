package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.User;

/**
 * Answer posted on the event bus: get user.
 */
public class GetUserAnswer {

    private final User user;

    public GetUserAnswer(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
