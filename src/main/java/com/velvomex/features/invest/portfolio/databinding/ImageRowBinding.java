/*
 * Binds a ConstraintLayout row to eight descendants fetched by ID: a plain View, six TextViews and
 * an ImageView. bind walks the IDs in a fixed order and stops at the first one that cannot be
 * found. Otherwise it passes the views to the private constructor, whose parameter order mirrors
 * that walk. The result is immutable, and getRoot returns the view that was bound.
 */
package com.velvomex.features.invest.portfolio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.portfolio.PortfolioViewIds;

public final class ImageRowBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    @NonNull
    public final View view;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView text5;
    @NonNull
    public final TextView text6;

    /**
     * Argument order must match the assignments below: view comes second and icon seventh because
     * that is where bind finds them.
     */
    private ImageRowBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull TextView textView,
                            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
                            @NonNull ImageView imageView, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.rootView = constraintLayout;
        this.view = view;
        this.text1 = textView;
        this.text2 = textView2;
        this.text3 = textView3;
        this.text4 = textView4;
        this.icon = imageView;
        this.text5 = textView5;
        this.text6 = textView6;
    }

    @NonNull
    public static ImageRowBinding bind(@NonNull View view) {
        // Lookup order is view, first to fourth text, icon, then fifth and sixth text. Changing it
        // changes which ID is reported when two are missing. For example, if both the icon and the
        // fifth text are absent, only the icon is named.
        int i = PortfolioViewIds.imageRowView;
        View childView = ViewBindings.findChildViewById(view, i);
        if (childView != null) {
            i = PortfolioViewIds.imageRowFirstText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = PortfolioViewIds.imageRowSecondText;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = PortfolioViewIds.imageRowThirdText;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = PortfolioViewIds.imageRowFourthText;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView4 != null) {
                            i = PortfolioViewIds.imageRowIcon;
                            // Each cast is checked only at runtime, so a child with the right ID
                            // but the wrong class throws ClassCastException here instead of the
                            // missing-view error.
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView != null) {
                                i = PortfolioViewIds.imageRowFifthText;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView5 != null) {
                                    i = PortfolioViewIds.imageRowSixthText;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView6 != null) {
                                        return new ImageRowBinding((ConstraintLayout) view, childView, textView, textView2, textView3,
                                                textView4, imageView, textView5, textView6);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the ID that failed, and getResourceName turns it into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
