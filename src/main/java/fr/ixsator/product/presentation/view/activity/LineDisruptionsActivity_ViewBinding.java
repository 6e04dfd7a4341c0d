/*
 * Looks up the toolbar, tabs, pager and progress bar of LineDisruptionsActivity in the source view
 * and stores them in the matching fields; unbind() nulls them and then calls the base unbind.
 */
package fr.ixsator.product.presentation.view.activity;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of LineDisruptionsActivity (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class LineDisruptionsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LineDisruptionsActivity target;

  public LineDisruptionsActivity_ViewBinding(final LineDisruptionsActivity target, View source) {
    super(target, source);

    this.target = target;

    // These ids and classes mirror the activity's BindView annotations; a layout lacking one of
    // them, or holding another view class under it, makes the constructor throw.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity__search_toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.line_disruptions__tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.line_disruptions__pager, "field 'viewPager'", ViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.line_disruptions__progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LineDisruptionsActivity target = this.target;
    // Fails on a second call, since the first cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.progressBar = null;

    // Base unbind runs last.
    super.unbind();
  }
}
