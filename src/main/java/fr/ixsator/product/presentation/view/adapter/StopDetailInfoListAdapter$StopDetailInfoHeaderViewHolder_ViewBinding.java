/*
 * Looks up the header row holder's title text view under the row's root view, and clears that
 * field again on unbind; a second unbind throws because the target reference is already gone.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public class StopDetailInfoListAdapter$StopDetailInfoHeaderViewHolder_ViewBinding implements Unbinder {
  private StopDetailInfoListAdapter.StopDetailInfoHeaderViewHolder target;

  public StopDetailInfoListAdapter$StopDetailInfoHeaderViewHolder_ViewBinding(
      StopDetailInfoListAdapter.StopDetailInfoHeaderViewHolder target, View source) {
    this.target = target;

    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.stop_detail_info_header_item__title, "field 'headerTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    StopDetailInfoListAdapter.StopDetailInfoHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the field is cleared, so any later unbind call hits the null
    // check above instead of touching the holder again.
    this.target = null;

    target.headerTitle = null;
  }
}
