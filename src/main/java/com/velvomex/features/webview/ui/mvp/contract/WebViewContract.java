/*
 * View side of the web view screen's contract. On top of the combined, alert and finish abilities
 * it inherits, an implementer shows or hides loading and the CTA button, loads a string or a URL,
 * opens links, URIs and files, routes to a model and sets the title.
 */
package com.velvomex.features.webview.ui.mvp.contract;

import android.net.Uri;

import com.velvomex.features.webview.util.WebViewUrlHandler;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.Finishable;

import java.net.URI;
import java.net.URL;

public interface WebViewContract extends CombinedView, AlertView, Finishable {
    void hideCtaButton();

    void hideLoading();

    void loadData(String str);

    void loadUrl(URL url);

    void openFile(Uri uri, String str);

    void openLink(Uri uri);

    void openUri(URI uri);

    void routeTo(WebViewModel webViewModel);

    void setTitle(CharSequence charSequence);

    void setUrlHandler(WebViewUrlHandler webViewUrlHandler);

    void showLoading();
}
