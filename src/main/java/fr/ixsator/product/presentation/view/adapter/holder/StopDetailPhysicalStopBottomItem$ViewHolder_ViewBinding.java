/*
 * Links the bottom item holder's button field to its view by id on construction, and clears it on
 * unbind, which throws IllegalStateException when called a second time.
 */
package fr.ixsator.product.presentation.view.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public final class StopDetailPhysicalStopBottomItem$ViewHolder_ViewBinding implements Unbinder {
  private StopDetailPhysicalStopBottomItem.ViewHolder target;

  public StopDetailPhysicalStopBottomItem$ViewHolder_ViewBinding(StopDetailPhysicalStopBottomItem.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at construction if the layout lacks this id or the view is not a TextView.
    target.inactiveRoutesButton = Utils.findRequiredViewAsType(source, R.id.stop_details__inactive_road_button, "field 'inactiveRoutesButton'", TextView.class);
  }

  @Override
  public void unbind() {
    StopDetailPhysicalStopBottomItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inactiveRoutesButton = null;
  }
}
