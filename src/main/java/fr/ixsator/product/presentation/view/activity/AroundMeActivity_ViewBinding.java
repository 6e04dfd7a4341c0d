/*
 * Binds AroundMeActivity's views and its boolean resource from a root view after the base binding
 * has looked up the optional map wrapper. unbind clears the view fields, then lets the base class
 * clear its own; a second unbind throws.
 */
package fr.ixsator.product.presentation.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public class AroundMeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AroundMeActivity target;

  public AroundMeActivity_ViewBinding(AroundMeActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws IllegalStateException naming the field when the id is absent, so the
    // layout must contain all four ids.
    target.rootContainer = Utils.findRequiredView(source, R.id.activity__around_me__root_container, "field 'rootContainer'");
    target.toolbarLogo = Utils.findRequiredView(source, R.id.header_logo_toolbar_search_view, "field 'toolbarLogo'");
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.header_text_toolbar_search_view, "field 'toolbarText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity__search_toolbar, "field 'toolbar'", Toolbar.class);
    // The resource flag is read from the view's context rather than looked up as a view; unbind
    // does not reset it.
    target.isUsingBottomNavigationView = source.getContext().getResources().getBoolean(R.bool.use_fake_bottom_sheet);
  }

  @Override
  public void unbind() {
    AroundMeActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
    target.toolbarLogo = null;
    target.toolbarText = null;
    target.toolbar = null;

    // The base binding is cleared last, after this subclass's fields.
    super.unbind();
  }
}
