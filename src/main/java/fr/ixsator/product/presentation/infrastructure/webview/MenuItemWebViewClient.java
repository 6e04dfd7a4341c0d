/*
 * A WebViewClient that reports page completion and load failures to a WebViewActionListener. URLs
 * containing the base URL stay in the web view and are reported as internal, while every other URL
 * is passed to the Navigator.
 */
package fr.ixsator.product.presentation.infrastructure.webview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;

public class MenuItemWebViewClient extends WebViewClient {
    private final Context context;
    private final Navigator navigator;
    private final WebViewActionListener listener;
    private final String baseUrl;

    public MenuItemWebViewClient(Context context, Navigator navigator, WebViewActionListener listener, String baseUrl) {
        this.context = context;
        this.navigator = navigator;
        this.listener = listener;
        this.baseUrl = baseUrl;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Called after the superclass handling so the listener sees each finished URL.
        listener.onPageLoaded(url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String
            failingUrl) {
        // This older callback reports every error code to the listener.
        super.onReceivedError(view, errorCode, description, failingUrl);
        listener.onLoadError();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // On API 23 and later only connection failures notify the listener; other error codes are
        // ignored here.
        if (error.getErrorCode() == WebViewClient.ERROR_CONNECT) {
            listener.onLoadError();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A plain substring test, so a URL with the base URL anywhere in it, even in a query,
        // counts as internal. Returning false lets the WebView load it.
        if(url.contains(baseUrl)){
            listener.onInternalUrlOpened(url);
            return false;
        }

        // Returning true stops the WebView from loading the external URL itself.
        navigator.openUrl(context, url);
        return true;
    }
}
