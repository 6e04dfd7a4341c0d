/*
 * Binds StopOverDurationFragment's duration grid and wires its validate and close buttons to the
 * fragment's click methods. unbind() undoes both and detaches the listeners, so the views no
 * longer reach the fragment.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of StopOverDurationFragment (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class StopOverDurationFragment_ViewBinding implements Unbinder {
  private StopOverDurationFragment target;
  /**
   * The two button views are kept only so that unbind() can remove their listeners.
   */
  private View viewStopOverDurationValidate;
  private View viewStopOverDurationClose;

  public StopOverDurationFragment_ViewBinding(final StopOverDurationFragment target, View source) {
    this.target = target;

    target.durationList = Utils.findRequiredViewAsType(source, R.id.stop_over_duration__list, "field 'durationList'", RecyclerView.class);
    // The description string names the method in the error raised when the layout has no view with
    // that id.
    viewStopOverDurationValidate = Utils.findRequiredView(source, R.id.stop_over_duration__validate, "method 'onValidateClicked'");
    // The debouncing listener drops a tap that follows another before the main thread has moved
    // on, so a double tap validates only once.
    viewStopOverDurationValidate.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onValidateClicked();
      }
    });
    viewStopOverDurationClose = Utils.findRequiredView(source, R.id.stop_over_duration__close, "method 'onCloseClicked'");
    viewStopOverDurationClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StopOverDurationFragment target = this.target;
    // Unbinding twice throws rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.durationList = null;
    viewStopOverDurationValidate.setOnClickListener(null);
    viewStopOverDurationValidate = null;
    viewStopOverDurationClose.setOnClickListener(null);
    viewStopOverDurationClose = null;
  }
}
