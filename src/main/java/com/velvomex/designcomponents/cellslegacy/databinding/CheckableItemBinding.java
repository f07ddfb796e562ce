/*
 * Binds a RelativeLayout row holding two text views and a CheckableImageView. bind looks the three
 * children up in turn, stops at the first one that is missing and throws a NullPointerException
 * naming that id. Only after all three are found is the root cast to RelativeLayout.
 */
package com.velvomex.designcomponents.cellslegacy.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.designcomponents.cellslegacy.LegacyViewIds;
import com.velvomex.designcomponents.views.CheckableImageView;

public final class CheckableItemBinding implements ViewBinding {
    public final CheckableImageView checkableIcon;
    private final RelativeLayout rootView;
    public final TextView subtitleView;
    public final TextView titleView;

    private CheckableItemBinding(RelativeLayout relativeLayout, TextView textView, TextView textView2, CheckableImageView checkableImageView) {
        this.rootView = relativeLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.checkableIcon = checkableImageView;
    }

    public static CheckableItemBinding bind(View view) {
        // i is set before each lookup, so the throw below names whichever child was absent. For
        // example, if subtitleView is found but valueView is not, i holds LegacyViewIds.valueView
        // when the message is built.
        int i = LegacyViewIds.subtitleView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = LegacyViewIds.valueView;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = LegacyViewIds.checkableIcon;
                CheckableImageView checkableImageView = (CheckableImageView) ViewBindings.findChildViewById(view, i);
                if (checkableImageView != null) {
                    // By argument order, the view found under subtitleView goes into titleView and
                    // the view found under valueView goes into subtitleView.
                    return new CheckableItemBinding((RelativeLayout) view, textView, textView2, checkableImageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
