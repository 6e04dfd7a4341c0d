package fr.ixsator.product.data.infrastructure.html;

import javax.inject.Inject;

/**
 * Strips the markup tags (such as the highlight tags of search hits) from a text.
 */
public class HtmlTagRemover {

    @Inject
    public HtmlTagRemover() {
    }

    public String removeTags(final String text) {
        return text == null ? null : text.replaceAll("<[^>]*>", "");
    }
}
