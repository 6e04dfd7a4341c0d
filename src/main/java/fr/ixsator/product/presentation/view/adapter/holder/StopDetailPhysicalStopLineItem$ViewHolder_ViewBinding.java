/*
 * Fills the three @BindView TextView fields of a line row's holder from its inflated view, and
 * empties them again on unbind. The holder's base constructor reaches this class through
 * ButterKnife.bind. Each instance can be unbound only once.
 */
package fr.ixsator.product.presentation.view.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the line number, direction and times of a StopDetailPhysicalStopLineItem row (ButterKnife
 * binding, written by hand), and clears them in unbind().
 */
public final class StopDetailPhysicalStopLineItem$ViewHolder_ViewBinding implements Unbinder {
  private StopDetailPhysicalStopLineItem.ViewHolder target;

  public StopDetailPhysicalStopLineItem$ViewHolder_ViewBinding(StopDetailPhysicalStopLineItem.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is missing from the
    // layout or the view is not a TextView. These ids must therefore exist in the row layout.
    target.lineNumber = Utils.findRequiredViewAsType(source, R.id.stop_detail_physical_stop_line__number, "field 'lineNumber'", TextView.class);
    target.direction = Utils.findRequiredViewAsType(source, R.id.stop_detail_physical_stop_line__direction, "field 'direction'", TextView.class);
    target.times = Utils.findRequiredViewAsType(source, R.id.stop_detail_physical_stop_line__times, "field 'times'", TextView.class);
  }

  @Override
  public void unbind() {
    StopDetailPhysicalStopLineItem.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineNumber = null;
    target.direction = null;
    target.times = null;
  }
}
