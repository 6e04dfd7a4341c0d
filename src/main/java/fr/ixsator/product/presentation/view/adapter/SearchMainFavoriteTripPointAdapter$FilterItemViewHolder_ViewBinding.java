/*
 * Binds a FilterItemViewHolder's description, icon and container fields to the matching views
 * inside the item view, then nulls them on unbind so the holder stops referencing those views.
 * Binding happens in the constructor, and unbind may run only once.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public final class SearchMainFavoriteTripPointAdapter$FilterItemViewHolder_ViewBinding implements Unbinder {
  private SearchMainFavoriteTripPointAdapter.FilterItemViewHolder target;

  public SearchMainFavoriteTripPointAdapter$FilterItemViewHolder_ViewBinding(
      SearchMainFavoriteTripPointAdapter.FilterItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is absent, and the typed
    // lookups also throw when the view has another class.
    target.tripPointDescription = Utils.findRequiredViewAsType(source, R.id.favorite_search_trip_point_item_description, "field 'tripPointDescription'", TextView.class);
    target.tripPointIcon = Utils.findRequiredViewAsType(source, R.id.favorite_search_trip_point_item_icon, "field 'tripPointIcon'", ImageView.class);
    target.container = Utils.findRequiredView(source, R.id.favorite_search_trip_point_item_container, "field 'container'");
  }

  @Override
  public void unbind() {
    SearchMainFavoriteTripPointAdapter.FilterItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tripPointDescription = null;
    target.tripPointIcon = null;
    target.container = null;
  }
}
