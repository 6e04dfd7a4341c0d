/*
 * Binds the title and description views of DisruptionInfoFragment and routes clicks on the close
 * view to onCloseClicked. unbind clears the fields and detaches the click listener.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of DisruptionInfoFragment (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class DisruptionInfoFragment_ViewBinding implements Unbinder {
  private DisruptionInfoFragment target;
  /**
   * Kept so that unbind can remove the click listener from this view.
   */
  private View viewDisruptionInfoClose;

  public DisruptionInfoFragment_ViewBinding(final DisruptionInfoFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.disruption_info__title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.disruption_info__description, "field 'description'", TextView.class);
    viewDisruptionInfoClose = Utils.findRequiredView(source, R.id.disruption_info__close, "method 'onCloseClicked'");
    // DebouncingOnClickListener passes on only the first of several clicks that arrive in quick
    // succession, so a double tap does not call onCloseClicked twice.
    viewDisruptionInfoClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DisruptionInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
    // The listener is removed before the reference is dropped, so that clicks on a view that is
    // still alive no longer reach the unbound fragment.
    viewDisruptionInfoClose.setOnClickListener(null);
    viewDisruptionInfoClose = null;
  }
}
