/*
 * Finds the title text view and the step list in a fragment's inflated view and stores them on the
 * fragment, then clears both fields in unbind. The constructor needs a view that holds both ids,
 * and unbind may run only once per binding.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of TripFollowFragment (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class TripFollowFragment_ViewBinding implements Unbinder {
  private TripFollowFragment target;

  public TripFollowFragment_ViewBinding(final TripFollowFragment target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has another class, and the error
    // message names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.trip_follow_section__title, "field 'title'", TextView.class);
    target.stepList = Utils.findRequiredViewAsType(source, R.id.trip_follow_section__steps, "field 'stepList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TripFollowFragment target = this.target;
    // The field is nulled before the views are cleared, so a second unbind sees null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.stepList = null;
  }
}
