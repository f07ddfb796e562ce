/*
 * Binds a LinearLayout holding a title and a subtitle text view. bind finds the title first and
 * then the subtitle, and throws a NullPointerException giving the resource name of the first id it
 * could not find.
 */
package com.velvomex.designcomponents.cellslegacy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.designcomponents.cellslegacy.LegacyViewIds;

public final class TwoTextLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout containerLayout;
    public final TextView subtitleView;
    public final TextView titleView;

    private TwoTextLayoutBinding(LinearLayout linearLayout, TextView textView, TextView textView2, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.containerLayout = linearLayout2;
    }

    public static TwoTextLayoutBinding bind(View view) {
        // i is updated before each lookup, so the thrown message names the id that was not found.
        int i = LegacyViewIds.titleView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = LegacyViewIds.subtitleView;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                // The root LinearLayout is passed twice, so rootView and containerLayout always
                // refer to the same view.
                return new TwoTextLayoutBinding(linearLayout, textView, textView2, linearLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
