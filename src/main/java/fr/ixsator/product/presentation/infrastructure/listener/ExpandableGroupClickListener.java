package fr.ixsator.product.presentation.infrastructure.listener;

import android.os.Bundle;

import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;

import fr.ixsator.product.presentation.view.adapter.ExpandableMapOptionAdapter;

public class ExpandableGroupClickListener implements OnGroupClickListener {

    private final ExpandableMapOptionAdapter adapter;
    private final Bundle savedState;
    private final int[] groupIndexes;

    /**
     * groupIndexes are offsets added to adapter.getItemCount() minus the size of
     * adapter.getGroups(). The adapter is handed savedState on every click, before that check.
     */
    public ExpandableGroupClickListener(
            ExpandableMapOptionAdapter adapter,
            Bundle savedState,
            int[] groupIndexes
    ) {
        this.adapter = adapter;
        this.savedState = savedState;
        this.groupIndexes = groupIndexes;
    }

    @Override
    public boolean onGroupClick(int flatPos) {
        adapter.onSaveInstanceState(savedState);

        // Groups listed in groupIndexes consume the click without toggling
        for (int index : groupIndexes) {
            int groupPosition = adapter.getItemCount() - adapter.getGroups().size() + index;

            if (flatPos == groupPosition) {
                return true;
            }
        }

        // Any other position goes to the adapter, and its result is returned as the click's
        // handled flag.
        return adapter.toggleGroup(flatPos);
    }

}
