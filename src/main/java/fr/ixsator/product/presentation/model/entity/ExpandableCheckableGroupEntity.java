/*
 * Groups checkable items under a title for an expandable list and records, once at construction,
 * whether none, some or all of them are checked as a CheckType.
 */
package fr.ixsator.product.presentation.model.entity;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import fr.ixsator.product.presentation.model.type.CheckType;

import java.util.List;

public class ExpandableCheckableGroupEntity extends ExpandableGroup<ExpandableCheckableItemEntity> {
    private final CheckType checkType;

    public ExpandableCheckableGroupEntity(final String title, final List<ExpandableCheckableItemEntity> items) {
        super(title, items);

        // The type is computed only here, so checking or unchecking items later does not change
        // it.
        this.checkType = determineCheckType(items);
    }

    private CheckType determineCheckType(final List<ExpandableCheckableItemEntity> items) {
        final int nbTotalProperties = items.size();
        int nbCheckedProperties = 0;

        for (final ExpandableCheckableItemEntity property : items) {
            if (property.isChecked()) {
                nbCheckedProperties += 1;
            }
        }

        // This test comes first so that an empty list gives NON_CHECKED rather than ALL_CHECKED,
        // which 0 == 0 would otherwise select.
        if (nbCheckedProperties == 0) {
            return CheckType.NON_CHECKED;
        }

        // Example: 3 items with 2 checked give PARTIALLY_CHECKED, and 3 of 3 give ALL_CHECKED.
        return (nbCheckedProperties == nbTotalProperties) ? CheckType.ALL_CHECKED : CheckType.PARTIALLY_CHECKED;
    }

    public CheckType getCheckType() {
        return this.checkType;
    }
}
