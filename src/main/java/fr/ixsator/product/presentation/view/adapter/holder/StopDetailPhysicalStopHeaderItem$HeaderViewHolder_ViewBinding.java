/*
 * Links the header holder's name field to its TextView by id on construction, failing if the id is
 * absent or the view has another type, and clears it on unbind, which throws IllegalStateException
 * when called twice.
 */
package fr.ixsator.product.presentation.view.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public class StopDetailPhysicalStopHeaderItem$HeaderViewHolder_ViewBinding implements Unbinder {
  private StopDetailPhysicalStopHeaderItem.HeaderViewHolder target;

  public StopDetailPhysicalStopHeaderItem$HeaderViewHolder_ViewBinding(StopDetailPhysicalStopHeaderItem.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.physicalStopName = Utils.findRequiredViewAsType(source, R.id.stop_detail_header_physical_stop_name, "field 'physicalStopName'", TextView.class);
  }

  @Override
  public void unbind() {
    StopDetailPhysicalStopHeaderItem.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's name field is null.
    target.physicalStopName = null;
  }
}
