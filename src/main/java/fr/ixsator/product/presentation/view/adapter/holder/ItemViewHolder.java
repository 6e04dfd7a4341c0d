/*
 * Abstract base for search-list holders: it binds the annotated view fields of the concrete class
 * when constructed, and each subclass fills them in bindSearchItem from a search item view model.
 */
package fr.ixsator.product.presentation.view.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import fr.ixsator.product.presentation.model.SearchItemViewModel;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public abstract void bindSearchItem(SearchItemViewModel searchItem);
}
