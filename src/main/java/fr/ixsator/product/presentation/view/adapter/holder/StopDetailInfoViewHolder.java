/*
 * Base for stop detail info rows: while constructing, it binds the annotated fields of the
 * concrete subclass to the given view, and leaves filling them from a StopDetailInfoItemViewModel
 * to bind.
 */
package fr.ixsator.product.presentation.view.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import fr.ixsator.product.presentation.model.StopDetailInfoItemViewModel;

public abstract class StopDetailInfoViewHolder extends RecyclerView.ViewHolder {

    // ////////////////////////////////////////////////////////////////////////////////////
    // Constructor
    // ////////////////////////////////////////////////////////////////////////////////////

    public StopDetailInfoViewHolder(final View view) {
        super(view);
        // Runs before any subclass constructor body, so subclasses can use their bound views
        // there, as StopDetailDisruptionInfoViewHolder does.
        ButterKnife.bind(this, view);
    }

    // ////////////////////////////////////////////////////////////////////////////////////
    // Methods
    // ////////////////////////////////////////////////////////////////////////////////////

    public abstract void bind(final StopDetailInfoItemViewModel stopDetailInfoItemViewModel);

}
