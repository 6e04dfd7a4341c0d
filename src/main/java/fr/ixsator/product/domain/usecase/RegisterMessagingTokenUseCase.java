package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.infrastructure.controller.MessagingController;

/**
 * Subscribes the device to the push messages again with its new messaging token.
 */
public class RegisterMessagingTokenUseCase implements UseCase {

    private final MessagingController messagingController;
    private final String token;

    public RegisterMessagingTokenUseCase(MessagingController messagingController, String token) {
        this.messagingController = messagingController;
        this.token = token;
    }

    @Override
    public void execute() {
        messagingController.subscribe(token);
    }
}
