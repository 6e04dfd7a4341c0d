/*
 * Wires SearchActivity's annotated view fields. The constructor first lets the parent binding bind
 * its own fields, then finds each view by id in source and casts it, throwing if a required view
 * is missing or has the wrong type. unbind clears the same fields and then delegates to the
 * parent, and it may run only once.
 */
package fr.ixsator.product.presentation.view.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    target.searchViewLayout = Utils.findRequiredViewAsType(source, R.id.activity__search_searchview_layout, "field 'searchViewLayout'", ViewGroup.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.activity__search_searchview, "field 'searchView'", SearchView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.search_activity__toolbar_progressbar, "field 'progressBar'", ProgressBar.class);
    target.headerLogo = Utils.findRequiredViewAsType(source, R.id.header_logo_toolbar_search_view, "field 'headerLogo'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.header_text_toolbar_search_view, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind finds target already null and fails fast instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchViewLayout = null;
    target.searchView = null;
    target.progressBar = null;
    target.headerLogo = null;
    target.toolbarTitle = null;

    super.unbind();
  }
}
