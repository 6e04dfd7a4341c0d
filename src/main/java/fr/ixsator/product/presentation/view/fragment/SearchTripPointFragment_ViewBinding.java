/*
 * Binds the result list, progress bar and message text of a SearchTripPointFragment by id, and
 * unbind() nulls them again. The fragment gets this binding from ButterKnife.bind in onCreateView
 * and calls unbind in onDestroyView.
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
 * Binds the annotated views, click handlers and resources of SearchTripPointFragment (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class SearchTripPointFragment_ViewBinding implements Unbinder {
  private SearchTripPointFragment target;

  public SearchTripPointFragment_ViewBinding(final SearchTripPointFragment target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field description, when the id is absent under source or the
    // view is not of the requested class.
    target.resultList = Utils.findRequiredViewAsType(source, R.id.search_trip_point__results, "field 'resultList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.search_trip_point__progress, "field 'progressBar'", ProgressBar.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.search_trip_point__message, "field 'messageText'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchTripPointFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.resultList = null;
    target.progressBar = null;
    target.messageText = null;
  }
}
