package fr.ixsator.product.domain.json;

/**
 * Reads a JSON text into an object of the given class; an unreadable text gives null.
 */
public interface JsonParser {

    <T> T fromJson(String jsonString, Class<T> classOfT);
}
