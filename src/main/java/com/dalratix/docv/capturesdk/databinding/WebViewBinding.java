/*
 * Holds a root ConstraintLayout plus the ProgressBar and WebView inside it, giving direct field
 * access to both and returning the root from getRoot.
 */
package com.dalratix.docv.capturesdk.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalratix.docv.capturesdk.common.view.CustomToolbar;

public final class WebViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ProgressBar progressBar;
    public final WebView webView;

    /**
     * The progress bar and web view are reached through these final fields, fixed at construction.
     */
    public WebViewBinding(ConstraintLayout rootView, CustomToolbar toolbar, ProgressBar progressBar, WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
