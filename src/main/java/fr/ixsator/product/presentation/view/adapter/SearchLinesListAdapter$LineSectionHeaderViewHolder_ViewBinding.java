/*
 * Binds the single section title TextView of LineSectionHeaderViewHolder to a section header row,
 * and clears it on unbind, throwing if unbind is called twice.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public final class SearchLinesListAdapter$LineSectionHeaderViewHolder_ViewBinding implements Unbinder {
  private SearchLinesListAdapter.LineSectionHeaderViewHolder target;

  public SearchLinesListAdapter$LineSectionHeaderViewHolder_ViewBinding(SearchLinesListAdapter.LineSectionHeaderViewHolder target, View source) {
    this.target = target;

    // Throws if the header layout lacks this id or the view is not a TextView.
    target.sectionHeaderName = Utils.findRequiredViewAsType(source, R.id.search_fragment__section_header_title, "field 'sectionHeaderName'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchLinesListAdapter.LineSectionHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so a repeated unbind finds null and throws.
    this.target = null;

    target.sectionHeaderName = null;
  }
}
