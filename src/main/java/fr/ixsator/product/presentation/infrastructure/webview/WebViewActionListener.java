/*
 * Callbacks fired by MenuItemWebViewClient for loads, errors and internal links.
 */
package fr.ixsator.product.presentation.infrastructure.webview;

public interface WebViewActionListener {
    void onPageLoaded(String url);

    void onLoadError();

    void onInternalUrlOpened(String url);
}
