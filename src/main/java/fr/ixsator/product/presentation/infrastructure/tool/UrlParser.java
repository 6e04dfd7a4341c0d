package fr.ixsator.product.presentation.infrastructure.tool;

import java.util.Map;

/**
 * Contract of {@link UrlParserImpl}, the class the app creates for it.
 */
public interface UrlParser {

    Map<String, String> parseQuery(String url);
}
