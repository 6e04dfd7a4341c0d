/*
 * Fills the disruption details activity's annotated fields from a root view and clears them again
 * on unbind. The constructor looks up each view by id, requiring it to exist with the stated type.
 * It also reads the share-button flag from the resources reachable through that view's context.
 * unbind nulls the same fields and then lets the parent binding clear its own.
 */
package fr.ixsator.product.presentation.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public class DisruptionDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept only until unbind; its being null marks the bindings as already cleared.
   */
  private DisruptionDetailsActivity target;

  /**
   * The parent binding runs first, so fields bound by the base activity are set before these.
   */
  public DisruptionDetailsActivity_ViewBinding(DisruptionDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing view or one of another type fails here with an exception naming the field given in
    // the string.
    target.attachedFilesText = Utils.findRequiredViewAsType(source, R.id.disruption_detail_activity__attached_files_text, "field 'attachedFilesText'", TextView.class);
    target.attachIcon = Utils.findRequiredViewAsType(source, R.id.disruption_detail_activity__attach_icon, "field 'attachIcon'", ImageView.class);
    target.disruptionTitleText = Utils.findRequiredViewAsType(source, R.id.disruption_detail_activity__header_title, "field 'disruptionTitleText'", TextView.class);
    target.affectedRoutesListView = Utils.findRequiredViewAsType(source, R.id.disruption_detail_activity__affected_routes_list, "field 'affectedRoutesListView'", RecyclerView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.disruption_detail_activity__description, "field 'descriptionText'", TextView.class);
    target.fromDateText = Utils.findRequiredViewAsType(source, R.id.disruption_detail_activity__from_date_text, "field 'fromDateText'", TextView.class);
    target.toDateText = Utils.findRequiredViewAsType(source, R.id.disruption_detail_activity__to_date_text, "field 'toDateText'", TextView.class);
    target.affectedLinesMacaronsList = Utils.findRequiredViewAsType(source, R.id.disruption_detail_activity__affected_lines_macarons, "field 'affectedLinesMacaronsList'", RecyclerView.class);
    target.severityText = Utils.findRequiredViewAsType(source, R.id.disruption_detail_activity__severity_text, "field 'severityText'", TextView.class);
    target.severityIcon = Utils.findRequiredViewAsType(source, R.id.disruption_detail_activity__severity_icon, "field 'severityIcon'", ImageView.class);
    target.effectText = Utils.findRequiredViewAsType(source, R.id.disruption_detail_activity__effect_text, "field 'effectText'", TextView.class);
    target.affectedRoutesTitle = Utils.findRequiredViewAsType(source, R.id.disruption_detail_activity__affected_routes_title, "field 'affectedRoutesTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity__search_toolbar, "field 'toolbar'", Toolbar.class);
    target.headerIcon = Utils.findRequiredViewAsType(source, R.id.disruption_detail_activity__header_icon, "field 'headerIcon'", ImageView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Not a view: the boolean is taken from resources at bind time, so it cannot change while
    // bound.
    target.isUsingShareDisruptionButton = res.getBoolean(R.bool.use_share_disruption_button);
  }

  @Override
  public void unbind() {
    DisruptionDetailsActivity target = this.target;
    // A second unbind fails rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the check above trips even on a
    // later repeat call.
    this.target = null;

    target.attachedFilesText = null;
    target.attachIcon = null;
    target.disruptionTitleText = null;
    target.affectedRoutesListView = null;
    target.descriptionText = null;
    target.fromDateText = null;
    target.toDateText = null;
    target.affectedLinesMacaronsList = null;
    target.severityText = null;
    target.severityIcon = null;
    target.effectText = null;
    target.affectedRoutesTitle = null;
    target.toolbar = null;
    target.headerIcon = null;

    // Called last so the parent's fields are cleared after this class's own.
    super.unbind();
  }
}
