/*
 * Connects a transport-mode ViewHolder to its views. The constructor looks up the container and
 * icon by id in the item view and stores them in the holder's fields, and unbind clears both
 * fields and the target. Calling unbind a second time throws IllegalStateException.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public final class TripInfoCircularTransportModeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TripInfoCircularTransportModeAdapter.ViewHolder target;

  @UiThread
  public TripInfoCircularTransportModeAdapter$ViewHolder_ViewBinding(TripInfoCircularTransportModeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.container = source.findViewById(R.id.trip_info_stop_detail_circular_icon_container);
    // Optional lookup, so the icon field is null when the layout has no such view.
    target.transportModeIcon = Utils.findOptionalViewAsType(source, R.id.trip_info_stop_detail_circular_icon, "field 'transportModeIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    TripInfoCircularTransportModeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.transportModeIcon = null;
  }
}
