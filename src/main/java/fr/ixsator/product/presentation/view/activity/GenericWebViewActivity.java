package fr.ixsator.product.presentation.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.webview.MenuItemWebViewClient;
import fr.ixsator.product.presentation.infrastructure.webview.WebViewActionListener;

/**
 * In-app web page (help, menu pages, operators' pages): the page given in Navigator.EXTRA_URL.
 * Links on the same site stay here; others open outside the app.
 */
public class GenericWebViewActivity extends BaseActivity implements WebViewActionListener {


    @BindView(R.id.activity__search_toolbar)
    Toolbar toolbar;
    @BindView(R.id.generic_web_view__web_view)
    WebView webView;
    @BindView(R.id.generic_web_view__progress)
    ProgressBar progressBar;
    @BindView(R.id.generic_web_view__message)
    TextView messageText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__generic_web_view);
        ButterKnife.bind(this);
        activityComponent.inject(this);
        setupToolbar(toolbar);
        String url = pageUrl();
        if (url == null) {
            finish();
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MenuItemWebViewClient(this, navigator, this, site(url)));
        webView.loadUrl(url);
    }

    /**
     * The page to show, or null when there is none.
     */
    protected String pageUrl() {
        return getIntent().getStringExtra(Navigator.EXTRA_URL);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPageLoaded(String url) {
        progressBar.setVisibility(View.GONE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(webView.getTitle());
        }
    }

    @Override
    public void onLoadError() {
        progressBar.setVisibility(View.GONE);
        messageText.setText(R.string.alert_dialog__network_issue_message_error);
        messageText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onInternalUrlOpened(String url) {
        progressBar.setVisibility(View.VISIBLE);
        messageText.setVisibility(View.GONE);
    }

    /**
     * What the links of the page's own site contain: they stay in the view.
     */
    protected String site(String url) {
        return siteOf(url);
    }

    /** Scheme and host of a page: the links that start with them are the site's own. */
    static String siteOf(String url) {
        Uri uri = Uri.parse(url);
        return uri.getScheme() + "://" + uri.getAuthority();
    }
}
