/*
 * Supplies the header row of a physical stop group in a FlexibleAdapter list, showing the stop's
 * physical name. The item wraps a PhysicalStopHeaderViewModel; createViewHolder inflates the
 * header layout into a HeaderViewHolder, and each bind hands the view model down. The holder keeps
 * the last view model it was bound with and exposes it, so code holding only the holder can tell
 * which physical stop it currently shows.
 */
package fr.ixsator.product.presentation.view.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractHeaderItem;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.model.PhysicalStopHeaderViewModel;
import fr.ixsator.product.presentation.model.PhysicalStopViewModel;

import java.util.List;

public class StopDetailPhysicalStopHeaderItem extends AbstractHeaderItem {

    // ////////////////////////////////////////////////////////////////////////////////////
    // Fields
    // ////////////////////////////////////////////////////////////////////////////////////

    private final PhysicalStopHeaderViewModel viewModel;

    public StopDetailPhysicalStopHeaderItem(final PhysicalStopHeaderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // ////////////////////////////////////////////////////////////////////////////////////
    // Methods - abstract
    // ////////////////////////////////////////////////////////////////////////////////////

    @Override
    public boolean equals(final Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        final StopDetailPhysicalStopHeaderItem that = (StopDetailPhysicalStopHeaderItem) object;

        // As in the bottom item, equality rests only on the view model; two items with null view
        // models are equal.
        return viewModel != null ? viewModel.equals(that.viewModel) : that.viewModel == null;
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null view model, matching equals.
        return viewModel != null ? viewModel.hashCode() : 0;
    }

    @Override
    public int getLayoutRes() {
        // getLayoutRes returns the header layout that createViewHolder inflates.
        return R.layout.stop_detail_physical_stop_header;
    }

    @Override
    public HeaderViewHolder createViewHolder(final FlexibleAdapter adapter, final LayoutInflater layoutInflater, final ViewGroup parent) {
        // The root is inflated with the parent for its layout parameters but not attached, since
        // the RecyclerView attaches it.
        return new HeaderViewHolder(layoutInflater.inflate(getLayoutRes(), parent, false), adapter);
    }

    // ////////////////////////////////////////////////////////////////////////////////////
    // Methods
    // ////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        // The cast holds because this item's createViewHolder only builds HeaderViewHolder
        // instances.
        bind(adapter, (HeaderViewHolder) holder, position, payloads);
    }

    // ////////////////////////////////////////////////////////////////////////////////////
    // Methods
    // ////////////////////////////////////////////////////////////////////////////////////

    public void bind(final FlexibleAdapter adapter,
                     final HeaderViewHolder viewHolder,
                     final int position,
                     final List payloads) {
        // Adapter, position and payloads are ignored; the whole header is redrawn each time.
        viewHolder.bind(viewModel);
    }

    // ////////////////////////////////////////////////////////////////////////////////////
    // Subclasses
    // ////////////////////////////////////////////////////////////////////////////////////

    /**
     * The {@link RecyclerView.ViewHolder} for the header of a physical stop. The title of this
     * header is the physical stop's name.
     *
     * @see RecyclerView.ViewHolder
     */
    public static class HeaderViewHolder extends StopDetailViewHolder {

        // ////////////////////////////////////////////////////////////////////////////////////
        // Bindings
        // ////////////////////////////////////////////////////////////////////////////////////

        @BindView(R.id.stop_detail_header_physical_stop_name)
        TextView physicalStopName;

        // ////////////////////////////////////////////////////////////////////////////////////
        // Fields
        // ////////////////////////////////////////////////////////////////////////////////////

        private PhysicalStopHeaderViewModel viewModel;

        // ////////////////////////////////////////////////////////////////////////////////////
        // Constructor
        // ////////////////////////////////////////////////////////////////////////////////////

        public HeaderViewHolder(final View view,
                                final FlexibleAdapter adapter) {
            // Passes true as the third argument, where the bottom item holder passes false.
            super(view, adapter, true);
        }

        // ////////////////////////////////////////////////////////////////////////////////////
        // Methods
        // ////////////////////////////////////////////////////////////////////////////////////

        public PhysicalStopHeaderViewModel getViewModel() {
            // Null until the first bind; after that it is the model last drawn into this holder,
            // which changes when the holder is recycled.
            return viewModel;
        }

        public void bind(final PhysicalStopViewModel physicalStopViewModel) {
            // Throws ClassCastException for any other PhysicalStopViewModel subtype; the field is
            // updated before the name is read from it.
            viewModel = (PhysicalStopHeaderViewModel) physicalStopViewModel;

            // The physical name is the header's only content set from the model.
            physicalStopName.setText(viewModel.getPhysicalName());
        }
    }
}
