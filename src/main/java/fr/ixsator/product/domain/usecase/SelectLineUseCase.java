package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;

/**
 * Keeps a line that the user chose in a search in the line search history.
 */
public class SelectLineUseCase implements UseCase {

    private final SearchHistoryRepository<Line> lineSearchHistoryRepository;
    private final Line line;

    public SelectLineUseCase(SearchHistoryRepository<Line> lineSearchHistoryRepository, Line line) {
        this.lineSearchHistoryRepository = lineSearchHistoryRepository;
        this.line = line;
    }

    @Override
    public void execute() {
        lineSearchHistoryRepository.add(line);
    }
}
