package fr.ixsator.product.presentation.view.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;
import fr.ixsator.product.presentation.model.PhysicalStopViewModel;

/**
 * Base of the rows of a stop's physical-stop list (header, line, bottom): binds its views and
 * shows one physical-stop model.
 */
public abstract class StopDetailViewHolder extends FlexibleViewHolder {

    public StopDetailViewHolder(View view, FlexibleAdapter adapter, boolean stickyHeader) {
        super(view, adapter, stickyHeader);
        ButterKnife.bind(this, view);
    }

    public abstract void bind(PhysicalStopViewModel physicalStopViewModel);
}
