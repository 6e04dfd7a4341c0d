/*
 * Derives a street number and a map coordinate from an Algolia search hit. parseStreetNumber
 * strips HTML from the highlighted full text and removes the highlighted part, which leaves the
 * street number. parseCoordinate uses that number to pick an entry from mergedLocations, first by
 * exact key and then by the key whose digits are numerically closest. When neither gives a match,
 * it falls back to the hit's own geolocalization.
 */
package fr.ixsator.product.data.parser;

import fr.ixsator.product.data.http.response.Geolocalization;
import fr.ixsator.product.data.http.response.algolia.AlgoliaHighlightedResult;
import fr.ixsator.product.data.http.response.algolia.AlgoliaPointResponse;
import fr.ixsator.product.data.http.response.algolia.LocationResponse;
import fr.ixsator.product.data.infrastructure.html.HtmlTagRemover;
import fr.ixsator.product.domain.model.Coordinate;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class AlgoliaParserImpl implements AlgoliaParser {

    private final HtmlTagRemover htmlTagRemover;

    @Inject
    public AlgoliaParserImpl(HtmlTagRemover htmlTagRemover) {
        this.htmlTagRemover = htmlTagRemover;
    }

    @Override
    public Coordinate parseCoordinate(AlgoliaPointResponse algoliaPointResponse) {
        String locationName = parseStreetNumber(algoliaPointResponse);
        Map<String, LocationResponse> mergedLocation = algoliaPointResponse.mergedLocations;

        // An empty street number or a missing mergedLocations map leaves nothing to match against,
        // so the hit's geolocalization is used.
        boolean hasMergedLocalisation = (!"".equals(locationName) && mergedLocation != null);
        if (hasMergedLocalisation) {
            if (mergedLocation.containsKey(locationName)) {
                LocationResponse location = mergedLocation.get(locationName);
                return new Coordinate(location.lat, location.lng);
            } else {
                // Example with no exact key: "12" against the keys "10" and "15bis".
                // findClosestLocation compares 12 with 10 and with 15 and returns the entry for
                // "10".
                LocationResponse locationResponse = findClosestLocation(locationName, mergedLocation);
                if (locationResponse == null) {
                    // Reached when the street number has no digits, or when no key in
                    // mergedLocations contains digits, because findClosestLocation returns null in
                    // both cases.
                    Geolocalization algoliaLocation = algoliaPointResponse.geolocalization;
                    return new Coordinate(algoliaLocation.lat, algoliaLocation.lng);
                }
                return new Coordinate(locationResponse.lat, locationResponse.lng);
            }
        } else {
            Geolocalization algoliaLocation = algoliaPointResponse.geolocalization;
            return new Coordinate(algoliaLocation.lat, algoliaLocation.lng);
        }

    }

    private LocationResponse findClosestLocation(String locationName, Map<String, LocationResponse> mergedLocation) {
        Set<String> keys = mergedLocation.keySet();
        // Every non-digit character is removed, so "12bis" and "12 ter" both compare as 12. A
        // digit run too long for an int makes Integer.parseInt throw NumberFormatException.
        String streetDigits = locationName.replaceAll("[^0-9]", "");
        if (streetDigits.isEmpty()) {
            return null;
        }
        int streetNumber = Integer.parseInt(streetDigits);
        int smallestDiff = Integer.MAX_VALUE;
        // locationName is known to be absent from the map, so starting from it makes the final get
        // return null when no key had digits.
        String closestLocation = locationName;

        for (String key : keys) {
            String keyDigits = key.replaceAll("[^0-9]", "");
            if (keyDigits.isEmpty()) {
                continue;
            }
            int compareIntLocation = Integer.parseInt(keyDigits);
            int diff = Math.abs(compareIntLocation - streetNumber);
            // The strict < keeps the first key seen on a tie. For 12 against "10" and "14", the
            // winner depends on the map's iteration order.
            if (diff < smallestDiff) {
                closestLocation = key;
                smallestDiff = diff;
            }
        }
        return mergedLocation.get(closestLocation);
    }

    @Override
    public String parseStreetNumber(AlgoliaPointResponse algoliaPointResponse) {
        // A missing highlight part, or a null result from extractText, gives "", which
        // parseCoordinate treats as having no street number.
        AlgoliaHighlightedResult highlightResult = algoliaPointResponse.highlightResult;
        if (highlightResult != null && highlightResult.fullText != null &&
                highlightResult.text != null) {

            final String methodResult = this.extractText(highlightResult.fullText.value, highlightResult.text.value);

            if (methodResult != null) {
                return methodResult;
            }
        }

        return "";

    }

    /**
     * Extrait la partie text qui ne se trouve pas dans la balise html bolded
     */
    private String extractText(final String algoliaResponseFullText, final String algoliaResponseText) {

        if (algoliaResponseFullText == null || algoliaResponseFullText.isEmpty()) {
            return null;
        }

        else if (algoliaResponseText == null || algoliaResponseText.isEmpty()) {
            return null;
        }


        final String fullText = this.htmlTagRemover.removeTags(algoliaResponseFullText).trim();
        final String boldedText = this.htmlTagRemover.removeTags(algoliaResponseText).trim();

        // replace removes every occurrence of the highlighted text. For example, full text "12 Rue
        // de la Paix" with highlighted text "Rue de la Paix" gives "12 ", which the final trim
        // turns into "12".
        String fullTextWithoutText = fullText.replace(boldedText, "");

        if (fullTextWithoutText == null || fullTextWithoutText.isEmpty()) {
            return null;
        }

        return fullTextWithoutText.trim();
    }
}
