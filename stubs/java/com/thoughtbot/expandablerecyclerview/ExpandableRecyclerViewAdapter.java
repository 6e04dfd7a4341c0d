/*
 * Expand state is one flag per group and can be saved, but no method here restores it, unlike the
 * library, whose onRestoreInstanceState reads it back.
 */
package com.thoughtbot.expandablerecyclerview;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/**
 * Stand-in for the expandablerecyclerview class of the same name (see stubs/README.md): the
 * served library is built on the old support RecyclerView. Lists groups, each followed by its
 * items while it is expanded; a click on a group toggles it. Positions are flat list positions.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnGroupClickListener {

    private static final String EXPAND_STATE = "expandable_recyclerview_adapter_expand_state";
    private static final int CHILD = 1;
    private static final int GROUP = 2;

    private final List<? extends ExpandableGroup> groups;
    private final boolean[] expanded;
    private OnGroupClickListener groupClickListener;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups.size()];
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than GROUP gets a child holder here, while the library throws for a
        // type that is neither group nor child.
        if (viewType == GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(this);
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = unflatten(position);
        ExpandableGroup group = groups.get(at[0]);
        if (at[1] < 0) {
            // After binding a group, the library also calls expand() or collapse() on its holder
            // to match the group's state, which this stub does not.
            onBindGroupViewHolder((GVH) holder, position, group);
        } else {
            onBindChildViewHolder((CVH) holder, position, group, at[1]);
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            count += 1 + (expanded[i] ? groups.get(i).getItems().size() : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return unflatten(position)[1] < 0 ? GROUP : CHILD;
    }

    /** Tells the listener, if any, then toggles the group. */
    @Override
    public boolean onGroupClick(int flatPos) {
        if (groupClickListener != null) {
            groupClickListener.onGroupClick(flatPos);
        }
        return toggleGroup(flatPos);
    }

    /** @return whether the group was expanded before the toggle */
    public boolean toggleGroup(int flatPos) {
        int group = unflatten(flatPos)[0];
        int size = groups.get(group).getItems().size();
        boolean wasExpanded = expanded[group];
        expanded[group] = !wasExpanded;
        if (wasExpanded) {
            notifyItemRangeRemoved(flatPos + 1, size);
        } else {
            notifyItemRangeInserted(flatPos + 1, size);
        }
        return wasExpanded;
    }

    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putBooleanArray(EXPAND_STATE, expanded.clone());
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        groupClickListener = listener;
    }

    public List<? extends ExpandableGroup> getGroups() {
        return groups;
    }

    /** The group index and the child index (-1 for the group's own row) of a flat position. */
    private int[] unflatten(int flatPos) {
        int position = flatPos;
        for (int i = 0; i < groups.size(); i++) {
            if (position == 0) {
                return new int[] {i, -1};
            }
            int children = expanded[i] ? groups.get(i).getItems().size() : 0;
            if (position <= children) {
                return new int[] {i, position - 1};
            }
            position -= 1 + children;
        }
        throw new IndexOutOfBoundsException("flat position " + flatPos);
    }
}
