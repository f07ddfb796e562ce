/*
 * Binds the web view screen's inflated layout to typed fields. inflate builds the view tree from
 * WebViewLayouts.webViewLayout and hands its root to bind. bind looks up the button, progress bar
 * and WebView by the IDs in WebViewIds. It either returns a binding that holds all three views
 * plus the FrameLayout root, or throws with the name of the first ID it could not find.
 */
package com.velvomex.features.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.webview.WebViewIds;
import com.velvomex.features.webview.WebViewLayouts;

public final class WebViewBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final MaterialButton button;

    public final ProgressBar progressBar;

    public final WebView webView;

    private WebViewBinding(
            FrameLayout rootView,
            MaterialButton button,
            ProgressBar progressBar,
            WebView webView) {
        this.rootView = rootView;
        this.button = button;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params without attaching the view. addView
        // then attaches it only on request; with true and a null parent, addView throws.
        View root = inflater.inflate(WebViewLayouts.webViewLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebViewBinding bind(View rootView) {
        int id;
        // Each lookup sets id before it searches, so after a break id names the view that was
        // missing.
        missingId: {
            id = WebViewIds.buttonId;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) { break missingId; }

            id = WebViewIds.progressBarId;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) { break missingId; }

            id = WebViewIds.webViewId;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) { break missingId; }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new WebViewBinding((FrameLayout) rootView, button, progressBar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
