package fr.ixsator.product.presentation.view;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * The map filter groups to check or uncheck.
 */
public interface MapOptionFilterView {

    /**
     * @param noIndicatorTitles titles of the groups shown without an expand indicator
     */
    void showGroups(List<? extends ExpandableGroup> groups, List<String> noIndicatorTitles);
}
