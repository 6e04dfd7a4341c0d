package fr.ixsator.product.presentation.infrastructure.webview;

import android.content.Context;

import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;

/**
 * Web view clients that keep the pages of the app's web site in the web view.
 */
public class WebViewClientFactory {

    private final String baseUrl;

    public WebViewClientFactory(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public MenuItemWebViewClient createWebViewClient(Context context, Navigator navigator, WebViewActionListener listener) {
        return new MenuItemWebViewClient(context, navigator, listener, baseUrl);
    }
}
