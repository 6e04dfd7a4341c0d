/*
 * Looks up the list, progress bar and message text of MyTripsFragment by id, stores them in its
 * fields, and nulls them again in unbind(). It binds no click handlers or resources.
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
 * Binds the annotated views, click handlers and resources of MyTripsFragment (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class MyTripsFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), so a second unbind() throws IllegalStateException.
   */
  private MyTripsFragment target;

  public MyTripsFragment_ViewBinding(final MyTripsFragment target, View source) {
    this.target = target;

    // Throws immediately if the layout lacks one of these ids or the view there has another class.
    target.tripList = Utils.findRequiredViewAsType(source, R.id.my_trips_fragment__list, "field 'tripList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.my_trips_fragment__progress, "field 'progressBar'", ProgressBar.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.my_trips_fragment__message, "field 'messageText'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTripsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tripList = null;
    target.progressBar = null;
    target.messageText = null;
  }
}
