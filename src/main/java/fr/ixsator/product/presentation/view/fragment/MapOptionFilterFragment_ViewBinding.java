/*
 * Binds filterList and a debounced close-button click to MapOptionFilterFragment, and undoes both
 * in unbind(), which may run only once.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of MapOptionFilterFragment (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class MapOptionFilterFragment_ViewBinding implements Unbinder {
  private MapOptionFilterFragment target;
  /**
   * Held here so unbind() can remove the close listener, since the close button has no field in
   * the fragment.
   */
  private View viewMapOptionFilterClose;

  public MapOptionFilterFragment_ViewBinding(final MapOptionFilterFragment target, View source) {
    this.target = target;

    target.filterList = Utils.findRequiredViewAsType(source, R.id.map_option_filter__list, "field 'filterList'", RecyclerView.class);
    // Throws at bind time if the layout has no view with this id.
    viewMapOptionFilterClose = Utils.findRequiredView(source, R.id.map_option_filter__close, "method 'onCloseClicked'");
    viewMapOptionFilterClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MapOptionFilterFragment target = this.target;
    // Nulling target first makes any second unbind() call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterList = null;
    viewMapOptionFilterClose.setOnClickListener(null);
    viewMapOptionFilterClose = null;
  }
}
