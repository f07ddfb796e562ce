/*
 * Typed binding for the restricted list layout, whose root is a RelativeLayout rather than the
 * ConstraintLayout the other bindings use. inflate creates the tree and delegates to bind, which
 * resolves the header text, content LinearLayout, footer text and RecyclerView in that order. bind
 * stores them in final public fields. A child that cannot be found or a root of another type makes
 * bind throw.
 */
package com.velvomex.features.restricted.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.restricted.RestrictedLayouts;
import com.velvomex.features.restricted.RestrictedViewIds;

public final class RestrictedListBinding implements ViewBinding {
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final RecyclerView recyclerView;
    private RestrictedListBinding(RelativeLayout rootLayout, @NonNull TextView headerText,
            @NonNull LinearLayout contentLayout, @NonNull TextView footerText,
            @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.headerText = headerText;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
        this.recyclerView = recyclerView;
    }

    /**
     * Covariant override: callers get the RelativeLayout directly instead of the plain View
     * declared by ViewBinding.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RestrictedListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation; attaching happens through
        // addView, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(RestrictedLayouts.layoutRestrictedList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RestrictedListBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every search, so after a break it names the first view not found;
        // if only recyclerView is absent, the message names its resource.
        missingId: {
            id = RestrictedViewIds.headerText;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = RestrictedViewIds.contentLayout;
            // The declared type is enforced at assignment: a view with this ID that is not a
            // LinearLayout throws ClassCastException instead of returning null.
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = RestrictedViewIds.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = RestrictedViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new RestrictedListBinding((RelativeLayout) rootView, headerText, contentLayout,
                    footerText, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
