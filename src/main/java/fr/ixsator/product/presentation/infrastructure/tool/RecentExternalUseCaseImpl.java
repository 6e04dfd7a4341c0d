/*
 * Gives the widgets their recent places by returning the search-history repository's list exactly
 * as it comes, with no copying, filtering or limit applied here.
 */
package fr.ixsator.product.presentation.infrastructure.tool;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;

import java.util.List;

public class RecentExternalUseCaseImpl implements RecentExternalUseCase {

    private final SearchHistoryRepository<TripPoint> searchHistoryRepository;

    public RecentExternalUseCaseImpl(SearchHistoryRepository<TripPoint> searchHistoryRepository) {
        this.searchHistoryRepository = searchHistoryRepository;
    }

    @Override
    public List<TripPoint> getRecents() {
        return searchHistoryRepository.getHistory();
    }
}
