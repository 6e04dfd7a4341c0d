/*
 * Looks up the fragment's list and message views in the inflated layout and stores them in its
 * fields. unbind later sets those fields back to null.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of AroundMeFragment (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class AroundMeFragment_ViewBinding implements Unbinder {
  private AroundMeFragment target;

  public AroundMeFragment_ViewBinding(final AroundMeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view has another
    // type, and the quoted field name goes into the error.
    target.aroundMeList = Utils.findRequiredViewAsType(source, R.id.around_me_fragment__list, "field 'aroundMeList'", RecyclerView.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.around_me_fragment__message, "field 'messageText'", TextView.class);
  }

  @Override
  public void unbind() {
    AroundMeFragment target = this.target;
    // A second call to unbind throws instead of passing silently, because target was set to null
    // by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the reference to the fragment first, so this binding no longer holds on to it after
    // unbinding.
    this.target = null;

    target.aroundMeList = null;
    target.messageText = null;
  }
}
