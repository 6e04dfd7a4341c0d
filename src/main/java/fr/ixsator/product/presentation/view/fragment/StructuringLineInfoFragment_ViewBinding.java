/*
 * Binds StructuringLineInfoFragment's name text and routes taps on its close view to
 * onCloseClicked. unbind() clears the field, removes the listener and forgets the fragment.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of StructuringLineInfoFragment (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class StructuringLineInfoFragment_ViewBinding implements Unbinder {
  private StructuringLineInfoFragment target;
  /**
   * Kept only so that unbind() can detach the close listener.
   */
  private View viewStructuringLineInfoClose;

  public StructuringLineInfoFragment_ViewBinding(final StructuringLineInfoFragment target, View source) {
    this.target = target;

    // Throws an exception naming lineName if the layout has no view with this id.
    target.lineName = Utils.findRequiredViewAsType(source, R.id.structuring_line_info__name, "field 'lineName'", TextView.class);
    viewStructuringLineInfoClose = Utils.findRequiredView(source, R.id.structuring_line_info__close, "method 'onCloseClicked'");
    // Quick repeat taps are debounced, so one double tap does not ask closePanel twice.
    viewStructuringLineInfoClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StructuringLineInfoFragment target = this.target;
    // Calling unbind() again after clearing throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineName = null;
    viewStructuringLineInfoClose.setOnClickListener(null);
    viewStructuringLineInfoClose = null;
  }
}
