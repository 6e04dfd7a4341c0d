/*
 * Fills the four view fields of a LineDetailsStopFragment from an inflated stop card layout and
 * nulls them again in unbind(). There are no click handlers, so binding and unbinding touch only
 * fields. Each lookup throws if its id is missing or the view is of another class.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of LineDetailsStopFragment (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class LineDetailsStopFragment_ViewBinding implements Unbinder {
  private LineDetailsStopFragment target;

  public LineDetailsStopFragment_ViewBinding(final LineDetailsStopFragment target, View source) {
    this.target = target;

    target.stopName = Utils.findRequiredViewAsType(source, R.id.line_details_stop_card__name, "field 'stopName'", TextView.class);
    target.locality = Utils.findRequiredViewAsType(source, R.id.line_details_stop_card__locality, "field 'locality'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.line_details_stop_card__progress, "field 'progressBar'", ProgressBar.class);
    target.times = Utils.findRequiredViewAsType(source, R.id.line_details_stop_card__times, "field 'times'", TextView.class);
  }

  @Override
  public void unbind() {
    LineDetailsStopFragment target = this.target;
    // A second unbind() throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stopName = null;
    target.locality = null;
    target.progressBar = null;
    target.times = null;
  }
}
