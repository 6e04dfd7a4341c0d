package fr.ixsator.product.data.exception;

/**
 * Unchecked wrapper of a checked failure (e.g. an SQLException while tables are created).
 */
public class CustomRuntimeException extends RuntimeException {

    public CustomRuntimeException(final Throwable cause) {
        super(cause);
    }
}
