/*
 * Binds the section header holder's title field to its view inside the header layout and sets it
 * back to null on unbind.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public final class SearchTripPointsListAdapter$TripPointSectionHeaderViewHolder_ViewBinding implements Unbinder {
  private SearchTripPointsListAdapter.TripPointSectionHeaderViewHolder target;

  public SearchTripPointsListAdapter$TripPointSectionHeaderViewHolder_ViewBinding(
      SearchTripPointsListAdapter.TripPointSectionHeaderViewHolder target, View source) {
    this.target = target;

    target.sectionHeaderName = Utils.findRequiredViewAsType(source, R.id.search_fragment__section_header_title, "field 'sectionHeaderName'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchTripPointsListAdapter.TripPointSectionHeaderViewHolder target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind throws instead of
    // passing silently over a holder whose title view is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionHeaderName = null;
  }
}
