/*
 * Binds a RelativeLayout-rooted action sheet, made of a MaterialButton and three TextViews, to
 * typed final fields. inflate builds the view from LayoutIds.actionSheetLayout, optionally adds it
 * to a parent and hands it to bind. bind looks up each child by its ViewIds id in a fixed order
 * and either returns a complete binding or throws.
 */
package com.velvomex.features.verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ActionSheetBinding implements ViewBinding {

    private final RelativeLayout root;
    public final MaterialButton button;
    public final TextView title;
    public final TextView subtitle;
    public final TextView footer;

    private ActionSheetBinding(
            RelativeLayout root,
            MaterialButton button,
            TextView title,
            TextView subtitle,
            TextView footer
    ) {
        this.root = root;
        this.button = button;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * id is overwritten before each lookup, so when a lookup returns null, id still names the
     * missing child. For example, if titleText is absent, control falls out with id set to
     * ViewIds.titleText, the exception names that resource, and subtitleText and footerText are
     * never searched.
     */
    public static ActionSheetBinding bind(View view) {
        int id = com.velvomex.features.verification.ViewIds.primaryButton;
        MaterialButton button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = com.velvomex.features.verification.ViewIds.titleText;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                id = com.velvomex.features.verification.ViewIds.subtitleText;
                TextView subtitle = ViewBindings.findChildViewById(view, id);
                if (subtitle != null) {
                    id = com.velvomex.features.verification.ViewIds.footerText;
                    TextView footer = ViewBindings.findChildViewById(view, id);
                    if (footer != null) {
                        return new ActionSheetBinding((RelativeLayout) view, button, title, subtitle, footer);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflating with attachToRoot false means the parent only supplies layout parameters. When
     * attach is true the view is then added with addView, which throws NullPointerException if
     * parent is null.
     */
    public static ActionSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(com.velvomex.features.verification.LayoutIds.actionSheetLayout, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }
}
