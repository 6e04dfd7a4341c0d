package eu.davidea.flexibleadapter.items;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the flexible-adapter class of the same name (see stubs/README.md): an item that
 * belongs to the section of a header.
 */
public abstract class AbstractSectionableItem<VH extends RecyclerView.ViewHolder, H extends AbstractHeaderItem>
        extends AbstractFlexibleItem<VH> {

    protected H header;

    public AbstractSectionableItem(H header) {
        this.header = header;
    }

    public H getHeader() {
        return header;
    }
}
