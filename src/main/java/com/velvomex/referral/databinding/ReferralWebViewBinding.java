/*
 * Inflates or binds a RelativeLayout that holds a WebView and a MaterialButton. inflate builds the
 * view from ReferralLayoutIds.webViewLayout, optionally adds it to the parent, and delegates to
 * bind. bind finds the button, then the web view, throws NullPointerException at the first one
 * missing, and casts the root to RelativeLayout last.
 */
package com.velvomex.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.referral.ReferralIds;
import com.velvomex.referral.ReferralLayoutIds;

/**
 * View binding for the referral web view layout.
 */
public final class ReferralWebViewBinding implements ViewBinding {

    private final RelativeLayout root;

    public final WebView webView;
    public final MaterialButton actionButton;

    /**
     * The parameters run root, actionButton, webView, the reverse of the field declarations; bind
     * passes its arguments in this same order.
     */
    private ReferralWebViewBinding(RelativeLayout root,
                                   MaterialButton actionButton,
                                   WebView webView) {
        this.root = root;
        this.actionButton = actionButton;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReferralWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly; either way the view is passed to bind.
        View view = inflater.inflate(ReferralLayoutIds.webViewLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ReferralWebViewBinding bind(@NonNull View rootView) {
        // This is the unprefixed actionButton ID, not the cardActionButton that
        // ReferralCardBinding uses, so the two layouts need different IDs on their buttons.
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, ReferralIds.actionButton);
        if (actionButton == null) {
            String resourceName = rootView.getResources().getResourceName(ReferralIds.actionButton);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        WebView webView = (WebView) ViewBindings.findChildViewById(rootView, ReferralIds.webView);
        if (webView == null) {
            String resourceName = rootView.getResources().getResourceName(ReferralIds.webView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The root cast runs only after both children are found, so a root that is not a
        // RelativeLayout fails here with ClassCastException.
        return new ReferralWebViewBinding(
            (RelativeLayout) rootView,
            actionButton,
            webView
        );
    }
}
