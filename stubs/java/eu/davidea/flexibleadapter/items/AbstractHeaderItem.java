package eu.davidea.flexibleadapter.items;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the flexible-adapter class of the same name (see stubs/README.md): the header of
 * a section of sectionable items, shown by the adapter before the section.
 */
public abstract class AbstractHeaderItem<VH extends RecyclerView.ViewHolder> extends AbstractFlexibleItem<VH> {
}
