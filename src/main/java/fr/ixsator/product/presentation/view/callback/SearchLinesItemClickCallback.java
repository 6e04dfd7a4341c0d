/*
 * Receives the domain Line of a tapped line search result.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.domain.model.Line;

public interface SearchLinesItemClickCallback {

    void onLineClicked(Line line);
}
