/*
 * Binds CreditsActivity's toolbar and credit RecyclerView after the base binding has looked up the
 * optional map wrapper. Both views are required, so a layout missing either id fails in the
 * constructor. unbind clears them and then calls the base unbind, which clears the map wrapper.
 */
package fr.ixsator.product.presentation.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public class CreditsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CreditsActivity target;

  public CreditsActivity_ViewBinding(CreditsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity__search_toolbar, "field 'toolbar'", Toolbar.class);
    target.creditList = Utils.findRequiredViewAsType(source, R.id.activity__credits__credit_list, "field 'creditList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CreditsActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.creditList = null;

    super.unbind();
  }
}
