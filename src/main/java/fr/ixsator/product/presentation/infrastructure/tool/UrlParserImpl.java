/*
 * Splits a URL's query string into an ordered map of decoded parameter names and values.
 */
package fr.ixsator.product.presentation.infrastructure.tool;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UrlParserImpl implements UrlParser {
    private static final String loggerName = "LOGGER_PREFIX" + UrlParserImpl.class.getSimpleName();


    /**
     * parse a query from url given him
     * @param url the url to read the query in
     * @return the decoded query parameters read from url
     */
    @Override
    public Map<String, String> parseQuery(String url) {
        Map<String, String> query = new LinkedHashMap<>();
        try {
            URL urlObject = new URL(url);
            String currentQuery = urlObject.getQuery();
            if (currentQuery != null) {
                // Splitting happens before UTF-8 decoding, so an encoded %26 stays inside its
                // value. A repeated name keeps its last value, and a pair without "=" maps to an
                // empty string: "a=1&b" gives a=1 and b="".
                String[] pairs = currentQuery.split("&");
                for (String pair : pairs) {
                    int idx = pair.indexOf("=");
                    query.put(URLDecoder.decode(idx < 0 ? pair : pair.substring(0, idx), "UTF-8"), URLDecoder.decode(idx < 0 ? "" : pair.substring(idx + 1), "UTF-8"));
                }
            }
        } catch (MalformedURLException | UnsupportedEncodingException malformedUrlException) {
            // A malformed URL is logged, and an empty map is returned instead of an exception.
            Logger.getLogger(loggerName).log(Level.SEVERE, "Invalid URL", malformedUrlException);
        }
        return query;
    }
}
