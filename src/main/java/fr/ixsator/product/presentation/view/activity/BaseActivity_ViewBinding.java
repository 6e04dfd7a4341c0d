package fr.ixsator.product.presentation.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.view.custom.TouchableMapWrapper;

/**
 * Binds the view shared by all activities. Subclass bindings call this constructor first and this
 * unbind last.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // Optional lookup: the field is null when the layout has no touchable_map_wrapper, which is
    // why updateMapTouchability checks for null.
    target.touchableMapWrapper = Utils.findOptionalViewAsType(source, R.id.touchable_map_wrapper, "field 'touchableMapWrapper'", TouchableMapWrapper.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.touchableMapWrapper = null;
  }
}
