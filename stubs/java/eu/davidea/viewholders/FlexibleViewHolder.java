package eu.davidea.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * Stand-in for the flexible-adapter class of the same name (see stubs/README.md): a view holder
 * whose view is clicked through {@link #onClick(View)}. The stand-in adapter takes no item click
 * listener, so the click is left to subclasses.
 */
public abstract class FlexibleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public FlexibleViewHolder(View view, FlexibleAdapter adapter, boolean stickyHeader) {
        super(view);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
    }
}
