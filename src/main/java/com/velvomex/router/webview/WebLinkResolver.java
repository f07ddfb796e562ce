package com.velvomex.router.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.velvomex.base.resources.BaseStringResources;
import com.velvomex.router.IntentRouter;
import com.velvomex.utils.Validators;

public class WebLinkResolver
{
    Context context;
    IntentRouter router;
    WebViewSettings settings;
    WebViewUrlResolver navigator;

    // Falls back to the in-app web view when no activity can handle the link
    private Intent buildViewIntent(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        return intent.resolveActivity(context.getPackageManager()) != null ? intent : buildFallbackIntent(uri.toString());
    }

    /**
     * Returns null for a blank URL, so callers of resolveIntent must handle a null intent.
     */
    private Intent buildFallbackIntent(String url) {
        if (Validators.isNotBlank(url)) {
            return router.buildWebViewIntent(settings.buildRequest(navigator.toUrl(url), context.getString(BaseStringResources.webViewTitle)));
        }
        return null;
    }

    /**
     * Only these two hosts may open in an outside app; every other host goes straight to the
     * in-app web view. A null host also goes to the in-app web view.
     */
    public Intent resolveIntent(Uri uri)
    {
        switch (uri.getHost() != null ? uri.getHost() : "") {
            case "play.google.com":
            case "www.facebook.com":
                return buildViewIntent(uri);
            default:
                return buildFallbackIntent(uri.toString());
        }
    }

}
