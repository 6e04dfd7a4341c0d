/*
 * Looks up NextDepartureFragment's departure list and progress bar in the inflated layout and
 * stores them on the fragment. unbind() nulls both fields and detaches the fragment, so the
 * binding can be cleared only once.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of NextDepartureFragment (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class NextDepartureFragment_ViewBinding implements Unbinder {
  private NextDepartureFragment target;

  public NextDepartureFragment_ViewBinding(final NextDepartureFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is not
    // of the given class. The quoted text only names the field in that message.
    target.departureList = Utils.findRequiredViewAsType(source, R.id.next_departure_fragment__list, "field 'departureList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.next_departure_fragment__progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NextDepartureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departureList = null;
    target.progressBar = null;
  }
}
