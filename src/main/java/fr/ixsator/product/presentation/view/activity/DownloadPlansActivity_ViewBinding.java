/*
 * Fills the download plans activity's annotated fields from a root view and clears them again on
 * unbind. Each view is looked up by id and must exist with the stated type. One integer comes from
 * resources rather than the layout, and unbind refuses to run twice.
 */
package fr.ixsator.product.presentation.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public class DownloadPlansActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DownloadPlansActivity target;

  /**
   * The parent binding runs first, so the base activity's fields are bound before these.
   */
  public DownloadPlansActivity_ViewBinding(DownloadPlansActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing view or a view of another type fails with an exception naming this field.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_download_swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.plansListView = Utils.findRequiredViewAsType(source, R.id.activity_download_plans_recycler_list, "field 'plansListView'", RecyclerView.class);
    target.plansLayout = Utils.findRequiredViewAsType(source, R.id.activity_download_plans_layout, "field 'plansLayout'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity__search_toolbar, "field 'toolbar'", Toolbar.class);
    target.textToolbar = Utils.findRequiredViewAsType(source, R.id.header_text_toolbar_search_view, "field 'textToolbar'", TextView.class);
    target.logoHeader = Utils.findRequiredViewAsType(source, R.id.header_logo_toolbar_search_view, "field 'logoHeader'", ImageView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Read from the resources at bind time; this is the request code later passed to loadPlans.
    target.getAllPlanRequestCode = res.getInteger(R.integer.generated__get_plans_query_json_code);
  }

  @Override
  public void unbind() {
    DownloadPlansActivity target = this.target;
    // A repeated unbind fails here, because the target was set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.plansListView = null;
    target.plansLayout = null;
    target.toolbar = null;
    target.textToolbar = null;
    target.logoHeader = null;

    // Parent fields are cleared after this class's own.
    super.unbind();
  }
}
