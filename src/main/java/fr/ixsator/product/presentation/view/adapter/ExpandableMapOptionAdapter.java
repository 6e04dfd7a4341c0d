/*
 * Shows map filter options as expandable groups of checkable items and keeps one shared set of
 * checked ids, which it reports through the callback. The constructor seeds that set from items
 * that are already checked. Tapping an item row flips that item's state, adds or removes its id
 * (for a transit provider, all of its server ids) and then calls the callback method for the
 * item's kind. Tapping a group's icon adds or removes the ids of every item in the group and
 * reports the set the same way. Group clicks go to a registered listener when there is one;
 * otherwise they expand or collapse the group.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.collect.Sets;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.model.entity.CategoryCheckableItemEntity;
import fr.ixsator.product.presentation.model.entity.DisruptionCheckableItemEntity;
import fr.ixsator.product.presentation.model.entity.ExpandableCheckableGroupEntity;
import fr.ixsator.product.presentation.model.entity.ExpandableCheckableItemEntity;
import fr.ixsator.product.presentation.model.entity.TransitProviderCheckableItemEntity;
import fr.ixsator.product.presentation.model.entity.TransportModeCheckableItemEntity;
import fr.ixsator.product.presentation.model.type.CheckType;
import fr.ixsator.product.presentation.view.callback.ExpandableCheckableCallback;

import java.util.List;
import java.util.Set;

public class ExpandableMapOptionAdapter extends ExpandableRecyclerViewAdapter
{
    /**
     * Holds the ids of every checked item across all groups, with all item kinds mixed together.
     * The same set instance is passed to each callback method, so receivers always get the
     * combined set. Adding an id that is already present, or removing one that is absent, changes
     * nothing.
     */
    private final Set<String> checkedIds = Sets.newHashSet();
    private final Context context;
    private final DrawablePainter painter;
    private final ExpandableCheckableCallback callback;
    /**
     * Group titles whose title text loses all its compound drawables when bound. A title matches
     * only when its string is exactly equal.
     */
    private final List<String> noIndicatorTitles;
    /**
     * Also kept here, not only in the superclass, so onGroupClick can tell whether a listener was
     * registered.
     */
    private OnGroupClickListener groupClickListener;

    public ExpandableMapOptionAdapter(List<? extends ExpandableGroup> groups, Context context, DrawablePainter painter, ExpandableCheckableCallback callback, List<String> noIndicatorTitles)
    {
        super(groups);
        this.context = context;
        this.painter = painter;
        this.callback = callback;
        this.noIndicatorTitles = noIndicatorTitles;
        // This must run after super(groups) so that getGroups() already returns the list. Every
        // group must be an ExpandableCheckableGroupEntity, or the cast inside throws.
        collectCheckedItems();
    }

    @Override
    public void setOnGroupClickListener(OnGroupClickListener onGroupClickListener)
    {
        this.groupClickListener = onGroupClickListener;
        super.setOnGroupClickListener(onGroupClickListener);
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex)
    {
        // The cast holds because onCreateChildViewHolder creates only
        // ExpandableCheckableItemViewHolder instances.
        bindItemViewHolder((ExpandableCheckableItemViewHolder) holder, flatPosition, group, childIndex);
    }

    @Override
    public void onBindGroupViewHolder(GroupViewHolder holder, int flatPosition, ExpandableGroup group)
    {
        bindGroupViewHolder((ExpandableCheckableGroupViewHolder) holder, flatPosition, group);
    }

    @Override
    public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType)
    {
        return createGroupViewHolder(parent, viewType);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType)
    {
        return createItemViewHolder(parent, viewType);
    }

    public void bindItemViewHolder(ExpandableCheckableItemViewHolder holder, int flatPosition,
                                   ExpandableGroup group, int childIndex)
    {
        // The item is looked up by its index within the group, not by flatPosition.
        final ExpandableCheckableItemEntity item = (ExpandableCheckableItemEntity) group.getItems().get(childIndex);
        holder.bind(item);
    }

    public void bindGroupViewHolder(ExpandableCheckableGroupViewHolder holder, int flatPosition, ExpandableGroup group)
    {
        holder.bind(group);
    }

    public ExpandableCheckableGroupViewHolder createGroupViewHolder(ViewGroup parent, final int viewType)
    {
        // Inflates with the adapter's context. attachToRoot is false because the RecyclerView
        // attaches the row itself.
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View holder = inflater.inflate(R.layout.map_option_filter_expandable_group, parent, false);
        return new ExpandableCheckableGroupViewHolder(holder);
    }

    public ExpandableCheckableItemViewHolder createItemViewHolder(ViewGroup parent, final int viewType)
    {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View holder = inflater.inflate(R.layout.map_option_filter_expandable_item, parent, false);
        return new ExpandableCheckableItemViewHolder(holder);
    }

    /**
     * Lets the registered listener handle the group click instead of the default behaviour.
     */
    @Override
    public boolean onGroupClick(final int flatPosition)
    {
        // When a listener is registered, its return value is passed back and the group is not
        // toggled here. Without a listener, toggleGroup expands or collapses the group.
        if (groupClickListener != null)
        {
            return groupClickListener.onGroupClick(flatPosition);
        }
        return super.toggleGroup(flatPosition);
    }

    /**
     * Updates the set for one category row after a tap, then passes the whole set to
     * onCategoriesChecked. For example, unchecking a category removes its type id, and the
     * callback receives every remaining id of all kinds.
     */
    private void onCategoryChecked(boolean isChecked, ExpandableCheckableItemEntity item)
    {
        final CategoryCheckableItemEntity category = (CategoryCheckableItemEntity) item;
        if (!isChecked)
        {
            checkedIds.remove(category.getCategoryTypeId());
        }
        else
        {
            checkedIds.add(category.getCategoryTypeId());
        }
        callback.onCategoriesChecked(checkedIds);
    }

    private void onTransportModeChecked(boolean isChecked, ExpandableCheckableItemEntity item)
    {
        final TransportModeCheckableItemEntity transportMode = (TransportModeCheckableItemEntity) item;
        if (!isChecked)
        {
            checkedIds.remove(transportMode.getTransportModeId());
        }
        else
        {
            checkedIds.add(transportMode.getTransportModeId());
        }
        callback.onTransportModesChecked(checkedIds);
    }

    /**
     * A transit provider carries a collection of server ids, so they are all added or removed
     * together before onTransitProvidersChecked is called.
     */
    private void onTransitProviderChecked(boolean isChecked, ExpandableCheckableItemEntity item)
    {
        final TransitProviderCheckableItemEntity transitProvider = (TransitProviderCheckableItemEntity) item;
        if (!isChecked)
        {
            checkedIds.removeAll(transitProvider.getTransitProviderServerIds());
        }
        else
        {
            checkedIds.addAll(transitProvider.getTransitProviderServerIds());
        }
        callback.onTransitProvidersChecked(checkedIds);
    }

    private void onDisruptionChecked(boolean isChecked, ExpandableCheckableItemEntity item)
    {
        final DisruptionCheckableItemEntity disruption = (DisruptionCheckableItemEntity) item;
        if (!isChecked)
        {
            checkedIds.remove(disruption.getId());
        }
        else
        {
            checkedIds.add(disruption.getId());
        }
        callback.onDisruptionsChecked(checkedIds);
    }

    /**
     * Called only from the constructor. It seeds checkedIds from every item whose isChecked flag
     * is already true, in every group.
     */
    private void collectCheckedItems()
    {
        final List<? extends ExpandableGroup> groups = getGroups();
        for (ExpandableGroup expandableGroup : groups)
        {
            final ExpandableCheckableGroupEntity group = (ExpandableCheckableGroupEntity) expandableGroup;
            for (ExpandableCheckableItemEntity item : group.getItems())
            {
                if (item.isChecked())
                {
                    addCheckedIds(item);
                }
            }
        }
    }

    /**
     * Picks the id source by item type. Any item that is not a category, transport mode or
     * disruption is cast to TransitProviderCheckableItemEntity, so any other item kind throws
     * ClassCastException here.
     */
    private void addCheckedIds(ExpandableCheckableItemEntity item)
    {
        if (item instanceof CategoryCheckableItemEntity)
        {
            CategoryCheckableItemEntity category = ((CategoryCheckableItemEntity) item);
            checkedIds.add(category.getCategoryTypeId());
        }
        else if (item instanceof TransportModeCheckableItemEntity)
        {
            TransportModeCheckableItemEntity transportMode = ((TransportModeCheckableItemEntity) item);
            checkedIds.add(transportMode.getTransportModeId());
        }
        else if (item instanceof DisruptionCheckableItemEntity)
        {
            DisruptionCheckableItemEntity disruption = ((DisruptionCheckableItemEntity) item);
            checkedIds.add(disruption.getId());
        }
        else
        {
            TransitProviderCheckableItemEntity transitProvider = ((TransitProviderCheckableItemEntity) item);
            checkedIds.addAll(transitProvider.getTransitProviderServerIds());
        }
    }

    /**
     * Mirrors addCheckedIds, with the same type order and the same fallback cast, but removes ids
     * instead of adding them.
     */
    private void removeCheckedIds(ExpandableCheckableItemEntity item)
    {
        if (item instanceof CategoryCheckableItemEntity)
        {
            CategoryCheckableItemEntity category = ((CategoryCheckableItemEntity) item);
            checkedIds.remove(category.getCategoryTypeId());
        }
        else if (item instanceof TransportModeCheckableItemEntity)
        {
            final TransportModeCheckableItemEntity transportMode = ((TransportModeCheckableItemEntity) item);
            checkedIds.remove(transportMode.getTransportModeId());
        }
        else if (item instanceof DisruptionCheckableItemEntity)
        {
            final DisruptionCheckableItemEntity disruption = ((DisruptionCheckableItemEntity) item);
            checkedIds.remove(disruption.getId());
        }
        else
        {
            final TransitProviderCheckableItemEntity transitProvider = ((TransitProviderCheckableItemEntity) item);
            checkedIds.removeAll(transitProvider.getTransitProviderServerIds());
        }
    }

    /**
     * Row for one checkable item. The whole row is the click target. entity holds the item passed
     * to the most recent bind, so after recycling a tap acts on the row's current item.
     */
    public class ExpandableCheckableItemViewHolder extends ChildViewHolder implements View.OnClickListener
    {
        private ExpandableCheckableItemEntity entity;
        @BindView(R.id.map_option_filter_icon_item)
        ImageView itemIcon;
        @BindView(R.id.map_option_filter_checkbox_item)
        CheckBox checkBoxItem;

        public ExpandableCheckableItemViewHolder(View itemView)
        {
            super(itemView);
            // Fills itemIcon and checkBoxItem from the layout; this must happen before bind uses
            // them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        public void bind(ExpandableCheckableItemEntity entity)
        {
            this.entity = entity;
            // Transit provider and disruption icons go to the painter with the transparent color,
            // and all other kinds with the secondary text color, both using SRC_ATOP.
            itemIcon.setImageResource(entity.getItemIcon());
            if (entity instanceof TransitProviderCheckableItemEntity ||
                    entity instanceof DisruptionCheckableItemEntity)
            {
                painter.tintDrawableWithColor(itemIcon.getDrawable(), android.R.color.transparent,
                        PorterDuff.Mode.SRC_ATOP);
            }
            else
            {
                painter.tintDrawableWithColor(itemIcon.getDrawable(), R.color.text__secondary_color,
                        PorterDuff.Mode.SRC_ATOP);
            }
            checkBoxItem.setText(entity.getItemDescription());
            boolean isChecked = entity.isChecked();
            // The checkbox is set on every bind so a recycled row does not keep the previous
            // item's state.
            checkBoxItem.setChecked(isChecked);
        }

        @Override
        public void onClick(View v)
        {
            // The new state is read from the entity, not from the checkbox, and the checkbox is
            // then set to match. For example, an unchecked category becomes checked, its id is
            // added, and onCategoriesChecked fires.
            final boolean isChecked = !entity.isChecked();
            entity.setChecked(isChecked);
            checkBoxItem.setChecked(isChecked);
            // Uses the same type order as addCheckedIds: anything that is not a category,
            // transport mode or disruption is handled as a transit provider.
            if (entity instanceof CategoryCheckableItemEntity)
            {
                onCategoryChecked(isChecked, entity);
            }
            else if (entity instanceof TransportModeCheckableItemEntity)
            {
                onTransportModeChecked(isChecked, entity);
            }
            else if (entity instanceof DisruptionCheckableItemEntity)
            {
                onDisruptionChecked(isChecked, entity);
            }
            else
            {
                onTransitProviderChecked(isChecked, entity);
            }
        }
    }

    /**
     * Header row of a group. It shows the group title and a check icon chosen from the group's
     * CheckType; tapping the icon checks or unchecks all of the group's ids at once.
     */
    public final class ExpandableCheckableGroupViewHolder extends GroupViewHolder
    {
        private ExpandableCheckableGroupEntity group;
        @BindView(R.id.map_filter_option_checkable_icon)
        ImageView checkableIcon;
        @BindView(R.id.map_filter_option_checkable_group_title)
        TextView groupTitle;
        private Drawable[] titleDrawables;
        private Drawable[] titleDrawablesRelative;

        public ExpandableCheckableGroupViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The title's drawables from the layout are captured once here. bind may clear them
            // for some titles, and a recycled holder needs these copies to restore them.
            titleDrawables = groupTitle.getCompoundDrawables();
            titleDrawablesRelative = groupTitle.getCompoundDrawablesRelative();
        }

        public void bind(ExpandableGroup group)
        {
            this.group = (ExpandableCheckableGroupEntity) group;
            groupTitle.setText(this.group.getTitle());
            checkableIcon.setImageResource(this.group.getCheckType().getIcon());
            // In the relative array, index 0 is start and index 2 is end. If either is set, the
            // relative drawables are restored; otherwise the absolute left, top, right and bottom
            // drawables are restored.
            if (titleDrawablesRelative[0] != null || titleDrawablesRelative[2] != null)
            {
                groupTitle.setCompoundDrawablesRelative(titleDrawablesRelative[0], titleDrawablesRelative[1],
                        titleDrawablesRelative[2], titleDrawablesRelative[3]);
            }
            else
            {
                groupTitle.setCompoundDrawables(titleDrawables[0], titleDrawables[1], titleDrawables[2],
                        titleDrawables[3]);
            }

            // A title listed in noIndicatorTitles loses all compound drawables. The search stops
            // at the first exact match.
            for (String title : noIndicatorTitles)
            {
                if (title.equals(this.group.getTitle()))
                {
                    groupTitle.setCompoundDrawables(null, null, null, null);
                    break;
                }
            }
        }

        @OnClick(R.id.map_filter_option_checkable_icon)
        public void onAllCheckedItemClicked()
        {
            // Any state other than ALL_CHECKED adds every item's ids, so a partly checked group
            // becomes fully checked; only an ALL_CHECKED group is cleared. Only checkedIds changes
            // here; the items' own checked flags are left as they are.
            if (group.getCheckType() != CheckType.ALL_CHECKED)
            {
                for (ExpandableCheckableItemEntity item : group.getItems())
                {
                    addCheckedIds(item);
                }
            }
            else
            {
                for (ExpandableCheckableItemEntity item : group.getItems())
                {
                    removeCheckedIds(item);
                }
            }
            notifyCallback();
        }

        /**
         * Notifies the callback matching the type of the group's items.
         */
        private void notifyCallback()
        {
            // The callback is chosen from the first item's type, so each group is treated as
            // holding one kind of item. get(0) throws if the group has no items.
            ExpandableCheckableItemEntity item = group.getItems().get(0);
            if (item instanceof CategoryCheckableItemEntity)
            {
                callback.onCategoriesChecked(checkedIds);
            }
            else if (item instanceof TransportModeCheckableItemEntity)
            {
                callback.onTransportModesChecked(checkedIds);
            }
            else if (item instanceof DisruptionCheckableItemEntity)
            {
                callback.onDisruptionsChecked(checkedIds);
            }
            else
            {
                callback.onTransitProvidersChecked(checkedIds);
            }
        }
    }
}
