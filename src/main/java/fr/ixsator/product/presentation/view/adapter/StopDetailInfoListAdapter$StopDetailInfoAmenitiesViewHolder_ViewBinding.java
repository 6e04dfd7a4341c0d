/*
 * Wires the amenities row holder's icon and text fields to the views found under the row's root
 * view, and sets them back to null on unbind. The constructor fills the fields at once, and unbind
 * can succeed only once, because it drops the target reference that a second call checks.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public class StopDetailInfoListAdapter$StopDetailInfoAmenitiesViewHolder_ViewBinding implements Unbinder {
  private StopDetailInfoListAdapter.StopDetailInfoAmenitiesViewHolder target;

  public StopDetailInfoListAdapter$StopDetailInfoAmenitiesViewHolder_ViewBinding(
      StopDetailInfoListAdapter.StopDetailInfoAmenitiesViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is absent under source
    // or the view has another type, so a layout missing either view breaks at row creation rather
    // than at bind.
    target.amenityIcon = Utils.findRequiredViewAsType(source, R.id.stop_detail_info_amenities_icon, "field 'amenityIcon'", ImageView.class);
    target.amenityText = Utils.findRequiredViewAsType(source, R.id.stop_detail_info_amenities_text, "field 'amenityText'", TextView.class);
  }

  @Override
  public void unbind() {
    StopDetailInfoListAdapter.StopDetailInfoAmenitiesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amenityIcon = null;
    target.amenityText = null;
  }
}
