package fr.ixsator.product.domain.model;

import java.io.Serializable;

/**
 * The fares of a trip with the message that the fares server sent along.
 */
public class FaresWithServerMessage implements Serializable {

    private final String serverMessage;

    private final Fares fares;

    public FaresWithServerMessage(String serverMessage, Fares fares) {
        this.serverMessage = serverMessage;
        this.fares = fares;
    }

    public String getServerMessage() {
        return serverMessage;
    }

    public Fares getFares() {
        return fares;
    }

}
