package fr.ixsator.product.presentation.view.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of FavoriteFragment (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class FavoriteFragment_ViewBinding implements Unbinder {
  private FavoriteFragment target;

  public FavoriteFragment_ViewBinding(final FavoriteFragment target, View source) {
    this.target = target;

    target.favoriteList = Utils.findRequiredViewAsType(source, R.id.favorites_fragment__list, "field 'favoriteList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FavoriteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoriteList = null;
  }
}
