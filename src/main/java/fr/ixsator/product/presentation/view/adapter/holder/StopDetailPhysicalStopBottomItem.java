/*
 * Supplies the list row shown below a physical stop's routes; its button asks a
 * StopDetailOnScrollItemCallback to show or hide the inactive routes. The item holds a
 * PhysicalStopBottomViewModel and the callback. createViewHolder inflates the layout and hands the
 * callback to a new ViewHolder, and each bind passes the view model down. The holder copies the
 * view model's flag at bind time and reads it again on click to choose which callback method to
 * call.
 */
package fr.ixsator.product.presentation.view.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.model.PhysicalStopBottomViewModel;
import fr.ixsator.product.presentation.model.PhysicalStopViewModel;
import fr.ixsator.product.presentation.view.callback.StopDetailOnScrollItemCallback;

import java.util.List;

public class StopDetailPhysicalStopBottomItem extends AbstractFlexibleItem {

    // ////////////////////////////////////////////////////////////////////////////////////
    // Fields
    // ////////////////////////////////////////////////////////////////////////////////////

    private final PhysicalStopBottomViewModel viewModel;

    /**
     * Not part of equals or hashCode; only handed on to the holders this item creates.
     */
    private final StopDetailOnScrollItemCallback callback;

    public StopDetailPhysicalStopBottomItem(final PhysicalStopBottomViewModel viewModel,
                                            final StopDetailOnScrollItemCallback callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    // ////////////////////////////////////////////////////////////////////////////////////
    // Methods - abstract
    // ////////////////////////////////////////////////////////////////////////////////////

    @Override
    public boolean equals(final Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        final StopDetailPhysicalStopBottomItem that = (StopDetailPhysicalStopBottomItem) object;

        // Equality depends only on the view model, so two items with equal view models are equal
        // even with different callbacks; two null view models also count as equal.
        return viewModel != null ? viewModel.equals(that.viewModel) : that.viewModel == null;
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null view model, matching the null case in equals, so equal items have
        // equal hashes.
        return viewModel != null ? viewModel.hashCode() : 0;
    }

    /**
     * getLayoutRes returns the layout inflated for this item. createViewHolder relies on it.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.stop_detail_physical_stop_bottom;
    }

    @Override
    public ViewHolder createViewHolder(final FlexibleAdapter adapter, final LayoutInflater layoutInflater, final ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the root's layout parameters are resolved.
        return new ViewHolder(layoutInflater.inflate(getLayoutRes(), parent, false), adapter, callback);
    }

    // ////////////////////////////////////////////////////////////////////////////////////
    // Methods
    // ////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        // The cast holds because this item's createViewHolder only builds ViewHolder instances.
        bind(adapter, (ViewHolder) holder, position, payloads);
    }

    // ////////////////////////////////////////////////////////////////////////////////////
    // Methods
    // ////////////////////////////////////////////////////////////////////////////////////

    public void bind(final FlexibleAdapter adapter,
                     final ViewHolder viewHolder,
                     final int position,
                     final List payloads) {
        // Adapter, position and payloads are ignored: every bind, partial updates included,
        // redraws the whole row from the view model.
        viewHolder.bind(viewModel);
    }

    // ////////////////////////////////////////////////////////////////////////////////////
    // Subclasses
    // ////////////////////////////////////////////////////////////////////////////////////

    /**
     * The {@link RecyclerView.ViewHolder} at the bottom of a physical stop. Its button shows or
     * hides the inactive routes.
     *
     * @see RecyclerView.ViewHolder
     */
    public static final class ViewHolder extends StopDetailViewHolder {

        // ////////////////////////////////////////////////////////////////////////////////////
        // Bindings
        // ////////////////////////////////////////////////////////////////////////////////////

        @BindView(R.id.stop_details__inactive_road_button)
        TextView inactiveRoutesButton;

        // ////////////////////////////////////////////////////////////////////////////////////
        // Fields
        // ////////////////////////////////////////////////////////////////////////////////////

        private final StopDetailOnScrollItemCallback callback;
        /**
         * Cached from the last bind and read by onClick; it is false before the first bind, so a
         * click then asks to display the inactive routes.
         */
        private boolean hasToDisplayInactiveRoute;

        // ////////////////////////////////////////////////////////////////////////////////////
        // Constructor
        // ////////////////////////////////////////////////////////////////////////////////////

        public ViewHolder(final View view,
                          final FlexibleAdapter adapter,
                          final StopDetailOnScrollItemCallback callback) {
            // Passes false as the third argument, where the header holder passes true.
            super(view, adapter, false);
            this.callback = callback;
        }

        // ////////////////////////////////////////////////////////////////////////////////////
        // Methods
        // ////////////////////////////////////////////////////////////////////////////////////

        public void bind(final PhysicalStopViewModel physicalStopViewModel) {

            // The parameter type is wider than needed; any other PhysicalStopViewModel subtype
            // makes this cast throw ClassCastException.
            final PhysicalStopBottomViewModel physicalStopBottomViewModel = (PhysicalStopBottomViewModel) physicalStopViewModel;
            hasToDisplayInactiveRoute = physicalStopBottomViewModel.isHasToDisplayInactiveRoute();

            // Picks the actives string when the flag is true and the inactives string when it is
            // false.
            inactiveRoutesButton.setText(hasToDisplayInactiveRoute
                    ? R.string.stop_detail_activity__actives_routes_button_text
                    : R.string.stop_detail_activity__inactives_route_button_text);
        }

        // ////////////////////////////////////////////////////////////////////////////////////
        // Listeners
        // ////////////////////////////////////////////////////////////////////////////////////

        @Override
        public void onClick(final View view) {
            // The parent's click handling runs first, then the callback.
            super.onClick(view);

            // The holder does not flip its flag here; flag and label change only when the item is
            // bound again with a new view model, so a second click before that sends the same
            // request again.
            if (!hasToDisplayInactiveRoute) {
                callback.displayInactiveRoutes();
            } else {
                callback.hideInactiveRoutes();
            }
        }
    }
}
