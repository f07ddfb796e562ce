/*
 * Binds a RelativeLayout list screen, made of a RecyclerView, a MaterialButton and three
 * TextViews, to typed fields. inflate loads LayoutIds.listScreenLayout, optionally adds it to the
 * parent and passes it to bind. bind walks five nested lookups and returns a binding only when
 * every child is present; otherwise it throws with the missing child's resource name.
 */
package com.velvomex.features.verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ListScreenBinding implements ViewBinding {

    private final RelativeLayout root;
    public final TextView title;
    public final MaterialButton button;
    public final RecyclerView list;
    public final TextView footer;
    public final TextView errorText;

    private ListScreenBinding(
            RelativeLayout root,
            TextView title,
            MaterialButton button,
            RecyclerView list,
            TextView footer,
            TextView errorText
    ) {
        this.root = root;
        this.title = title;
        this.button = button;
        this.list = list;
        this.footer = footer;
        this.errorText = errorText;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * The lookup order is listTitle, listButton, recyclerView, listFooter and then helpText, which
     * fills errorText. Because id is reassigned right before each lookup, a failure leaves id at
     * the child that was not found. For example, with recyclerView absent, the message uses
     * ViewIds.recyclerView and neither listFooter nor helpText is searched. The RelativeLayout
     * cast runs only after all five lookups succeed.
     */
    public static ListScreenBinding bind(View view) {
        int id = com.velvomex.features.verification.ViewIds.listTitle;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = com.velvomex.features.verification.ViewIds.listButton;
            MaterialButton button = ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = com.velvomex.features.verification.ViewIds.recyclerView;
                RecyclerView list = ViewBindings.findChildViewById(view, id);
                if (list != null) {
                    id = com.velvomex.features.verification.ViewIds.listFooter;
                    TextView footer = ViewBindings.findChildViewById(view, id);
                    if (footer != null) {
                        id = com.velvomex.features.verification.ViewIds.helpText;
                        TextView errorText = ViewBindings.findChildViewById(view, id);
                        if (errorText != null) {
                            return new ListScreenBinding(
                                    (RelativeLayout) view,
                                    title,
                                    button,
                                    list,
                                    footer,
                                    errorText
                            );
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The view is inflated against the parent without attaching, so the parent only shapes its
     * layout parameters. When attach is true the view is added with addView, which throws
     * NullPointerException if parent is null.
     */
    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(com.velvomex.features.verification.LayoutIds.listScreenLayout, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }
}
