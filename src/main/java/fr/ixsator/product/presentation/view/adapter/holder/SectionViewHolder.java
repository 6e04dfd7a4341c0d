/*
 * Gives RecyclerView holders for sections a shared base that stores the Context handed in by their
 * creator, and leaves to each subclass how a SectionViewModel is drawn into its views through
 * bind. Unlike StopDetailInfoViewHolder, its constructor binds no views, so subclasses look up
 * their own.
 */
package fr.ixsator.product.presentation.view.adapter.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import fr.ixsator.product.presentation.model.SectionViewModel;

public abstract class SectionViewHolder extends RecyclerView.ViewHolder {

    // /////////////////////////////////////////////////////////////////////////////
    // Fields
    // /////////////////////////////////////////////////////////////////////////////

    protected final Context context;

    // /////////////////////////////////////////////////////////////////////////////
    // Constructors
    // /////////////////////////////////////////////////////////////////////////////

    public SectionViewHolder(final View itemView,
                             final Context context) {
        super(itemView);
        // Stored for subclasses, which can read resources and strings from it while binding.
        this.context = context;
    }

    // /////////////////////////////////////////////////////////////////////////////
    // Methods
    // /////////////////////////////////////////////////////////////////////////////

    public abstract void bind(SectionViewModel sectionViewModel);

}
