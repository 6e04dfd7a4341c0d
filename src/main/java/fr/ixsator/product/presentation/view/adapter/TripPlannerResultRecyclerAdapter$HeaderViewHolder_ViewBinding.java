/*
 * Binds a header row's title text and icon to its holder's fields and nulls them on unbind. Both
 * views are required, so a layout that lacks either id fails when the binding is built. unbind
 * works only once, because it clears the holder reference first; any later call throws.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public final class TripPlannerResultRecyclerAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private TripPlannerResultRecyclerAdapter.HeaderViewHolder holder;

  public TripPlannerResultRecyclerAdapter$HeaderViewHolder_ViewBinding(
      TripPlannerResultRecyclerAdapter.HeaderViewHolder holder, View source) {
    this.holder = holder;

    holder.headerTitle = Utils.findRequiredViewAsType(source, R.id.trip_result_header_item_title, "field 'headerTitle'", TextView.class);
    holder.headerIcon = Utils.findRequiredViewAsType(source, R.id.trip_result_header_item_icon, "field 'headerIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    TripPlannerResultRecyclerAdapter.HeaderViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.headerTitle = null;
    holder.headerIcon = null;
  }
}
