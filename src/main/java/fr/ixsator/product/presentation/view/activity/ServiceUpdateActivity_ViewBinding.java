/*
 * Wires ServiceUpdateActivity's eight annotated view fields. After the parent binding handles its
 * own fields, the constructor finds each view by id in source, casts it to the field's type and
 * assigns it, failing when a required view is absent or of another type. unbind clears those
 * fields and then lets the parent clear its own. textToolbar and logoHeader use the same ids as
 * the toolbar title and logo in the search activity binding, so both screens expect those header
 * views in their layouts.
 */
package fr.ixsator.product.presentation.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

import fr.ixsator.android_v2.oisemobilite.R;

public class ServiceUpdateActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  private ServiceUpdateActivity target;

  public ServiceUpdateActivity_ViewBinding(ServiceUpdateActivity target, View source) {
    super(target, source);

    this.target = target;

    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout__service_update_activity, "field 'drawerLayout'", DrawerLayout.class);
    target.serviceUpdateContent = Utils.findRequiredViewAsType(source, R.id.service_update_activity__content, "field 'serviceUpdateContent'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity__search_toolbar, "field 'toolbar'", Toolbar.class);
    target.disruptionList = Utils.findRequiredViewAsType(source, R.id.service_update_activity__disruption_list, "field 'disruptionList'", RecyclerView.class);
    target.majorDisruptionList = Utils.findRequiredViewAsType(source, R.id.service_update_activity__major_disruption_list, "field 'majorDisruptionList'", RecyclerView.class);
    target.providersSettingsView = Utils.findRequiredViewAsType(source, R.id.service_update_activity__provider_selector_container, "field 'providersSettingsView'", NavigationView.class);
    target.textToolbar = Utils.findRequiredViewAsType(source, R.id.header_text_toolbar_search_view, "field 'textToolbar'", TextView.class);
    target.logoHeader = Utils.findRequiredViewAsType(source, R.id.header_logo_toolbar_search_view, "field 'logoHeader'", ImageView.class);
  }

  @Override
  public void unbind() {
    ServiceUpdateActivity target = this.target;
    // Fails on a second unbind rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.serviceUpdateContent = null;
    target.toolbar = null;
    target.disruptionList = null;
    target.majorDisruptionList = null;
    target.providersSettingsView = null;
    target.textToolbar = null;
    target.logoHeader = null;

    // The parent unbind runs last, after this class has released its own fields.
    super.unbind();
  }
}
