package eu.davidea.flexibleadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.AbstractHeaderItem;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the flexible-adapter class of the same name (see stubs/README.md): the served
 * library is Java 21 bytecode. A RecyclerView adapter of items that make and bind their own view
 * holders (the view type is the item's layout). When headers are shown, each sectionable item's
 * header comes once, before the first item of its section. It takes no listeners, and its headers
 * scroll with the list (no sticky copy is drawn).
 */
public class FlexibleAdapter<T extends AbstractFlexibleItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<T> items;
    private final List<AbstractFlexibleItem> shownItems = new ArrayList<>();
    private boolean headersShown;

    public FlexibleAdapter(List<T> items, Object listeners) {
        this.items = items != null ? items : new ArrayList<>();
        showItems();
    }

    public void updateDataSet(List<T> items) {
        this.items = items != null ? items : new ArrayList<>();
        showItems();
    }

    /** Nothing removes headers here, so there is nothing to unlink. */
    public FlexibleAdapter<T> setUnlinkAllItemsOnRemoveHeaders(boolean unlinkOnRemoveHeader) {
        return this;
    }

    /** Headers scroll with the list here. */
    public FlexibleAdapter<T> setStickyHeaders(boolean sticky) {
        return this;
    }

    public FlexibleAdapter<T> setDisplayHeadersAtStartUp(boolean displayHeaders) {
        headersShown = displayHeaders;
        showItems();
        return this;
    }

    public FlexibleAdapter<T> showAllHeaders() {
        return setDisplayHeadersAtStartUp(true);
    }

    private void showItems() {
        shownItems.clear();
        Set<AbstractHeaderItem> headers = new HashSet<>();
        for (T item : items) {
            if (headersShown && item instanceof AbstractSectionableItem) {
                AbstractHeaderItem header = ((AbstractSectionableItem<?, ?>) item).getHeader();
                if (header != null && headers.add(header)) {
                    shownItems.add(header);
                }
            }
            shownItems.add(item);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shownItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return shownItems.get(position).getLayoutRes();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        for (AbstractFlexibleItem item : shownItems) {
            if (item.getLayoutRes() == viewType) {
                return item.createViewHolder(this, LayoutInflater.from(parent.getContext()), parent);
            }
        }
        throw new IllegalStateException("no item has the layout " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        shownItems.get(position).bindViewHolder(this, holder, position, payloads);
    }
}
