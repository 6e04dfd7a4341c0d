/*
 * Looks up the toolbar, web view, progress bar and message text of GenericWebViewActivity in the
 * source view and stores them in the activity's fields, once the base constructor has run;
 * unbind() nulls those same fields and then defers to the base class.
 */
package fr.ixsator.product.presentation.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import butterknife.internal.Utils;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of GenericWebViewActivity (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class GenericWebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GenericWebViewActivity target;

  public GenericWebViewActivity_ViewBinding(final GenericWebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the quoted field name
    // in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity__search_toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.generic_web_view__web_view, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.generic_web_view__progress, "field 'progressBar'", ProgressBar.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.generic_web_view__message, "field 'messageText'", TextView.class);
  }

  @Override
  public void unbind() {
    GenericWebViewActivity target = this.target;
    // A second call throws here, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
    target.progressBar = null;
    target.messageText = null;

    super.unbind();
  }
}
