/*
 * Looks up the fragment's two lists, progress bar and message text in the inflated view and stores
 * them on the fragment. unbind() nulls those fields and drops the fragment, so the binding cannot
 * be used again.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of SelectTripPointFragment (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class SelectTripPointFragment_ViewBinding implements Unbinder {
  private SelectTripPointFragment target;

  public SelectTripPointFragment_ViewBinding(final SelectTripPointFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the layout has no view with that id,
    // so a layout change fails at bind time rather than later.
    target.favoriteList = Utils.findRequiredViewAsType(source, R.id.select_trip_point__favorites, "field 'favoriteList'", RecyclerView.class);
    target.resultList = Utils.findRequiredViewAsType(source, R.id.select_trip_point__results, "field 'resultList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.select_trip_point__progress, "field 'progressBar'", ProgressBar.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.select_trip_point__message, "field 'messageText'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectTripPointFragment target = this.target;
    // A second unbind() throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoriteList = null;
    target.resultList = null;
    target.progressBar = null;
    target.messageText = null;
  }
}
