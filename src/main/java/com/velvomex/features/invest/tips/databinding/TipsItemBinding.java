/*
 * Binds one tips item row, a LinearLayout root holding an icon ImageView and a caption TextView,
 * and fails on the first of the two that is absent.
 */
package com.velvomex.features.invest.tips.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.tips.TipsIds;

public final class TipsItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView iconView;
    public final TextView textView;

    private TipsItemBinding(LinearLayout rootView, ImageView iconView, TextView textView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.textView = textView;
    }

    public static TipsItemBinding bind(View view) {
        int id = TipsIds.iconImage;
        // The icon is checked first, so if both are missing the error names iconImage. The caption
        // is stored as textView but is looked up by TipsIds.captionText.
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (iconView != null) {
            id = TipsIds.captionText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The root cast throws ClassCastException if the view is not a LinearLayout.
                return new TipsItemBinding((LinearLayout) view, iconView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
