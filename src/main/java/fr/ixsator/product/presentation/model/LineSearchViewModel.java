/*
 * Flattens lines into list rows and also indexes the same rows by section. Every row goes through
 * add, which appends it to the flat list and to its section's bucket in an EnumMap, so the two
 * views stay in step. The query constructor files every row under LINE; the sectioned constructor
 * writes a header row before each non-empty list.
 */
package fr.ixsator.product.presentation.model;

import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.presentation.model.type.LineSearchItemType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The lines found for a query, in the order found, with the rows of each section grouped (for
 * "n of total" read-outs).
 */
public class LineSearchViewModel implements Bindable, ViewModel {

    private final String searchQuery;
    private final List<LineSearchItemViewModel> lineSearchItemViewModelList = new ArrayList<>();
    private final Map<LineSearchItemType, List<LineSearchItemViewModel>> lineMapByType = new EnumMap<>(LineSearchItemType.class);

    public LineSearchViewModel(List<Line> lines, String searchQuery) {
        this.searchQuery = searchQuery;
        for (Line line : lines) {
            add(new LineSearchItemViewModel(line, LineSearchItemType.LINE, LineSearchItemType.LINE));
        }
    }

    /** The lines shown before any query: recent, favourite and nearby ones, each non-empty list under its header. */
    public LineSearchViewModel(List<Line> recentLines, List<Line> favoriteLines, List<Line> nearbyLines) {
        this.searchQuery = "";
        addSection(LineSearchItemType.RECENT_SECTION, recentLines);
        addSection(LineSearchItemType.FAVORITE_SECTION, favoriteLines);
        addSection(LineSearchItemType.NEAR_BY_SECTION, nearbyLines);
    }

    /**
     * A null or empty list adds nothing, not even a header. Example: recent [A, B], favourites
     * empty and nearby [C] give the rows RECENT header, A, B, NEAR_BY header, C, and the buckets
     * RECENT_SECTION [header, A, B] and NEAR_BY_SECTION [header, C].
     */
    private void addSection(LineSearchItemType section, List<Line> lines) {
        if (lines == null || lines.isEmpty()) {
            return;
        }
        // A header row carries no line and uses the section as both its type and its section, so
        // it lands first in its own bucket.
        add(new LineSearchItemViewModel(null, section, section));
        for (Line line : lines) {
            add(new LineSearchItemViewModel(line, LineSearchItemType.LINE, section));
        }
    }

    private void add(LineSearchItemViewModel item) {
        lineSearchItemViewModelList.add(item);
        List<LineSearchItemViewModel> section = lineMapByType.get(item.getSection());
        if (section == null) {
            section = new ArrayList<>();
            lineMapByType.put(item.getSection(), section);
        }
        section.add(item);
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public List<LineSearchItemViewModel> getLineSearchItemViewModelList() {
        return lineSearchItemViewModelList;
    }

    public Map<LineSearchItemType, List<LineSearchItemViewModel>> getLineMapByType() {
        return lineMapByType;
    }
}
