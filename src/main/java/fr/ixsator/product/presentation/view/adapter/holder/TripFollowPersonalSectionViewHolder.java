package fr.ixsator.product.presentation.view.adapter.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the rows of a followed walking or cycling section (departure and arrival headers,
 * steps), with the context they read their strings from.
 */
public abstract class TripFollowPersonalSectionViewHolder extends RecyclerView.ViewHolder {

    protected final Context viewContext;

    public TripFollowPersonalSectionViewHolder(View itemView, Context context) {
        super(itemView);
        this.viewContext = context;
    }
}
