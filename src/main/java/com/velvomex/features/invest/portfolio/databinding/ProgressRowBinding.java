/*
 * Binds a ConstraintLayout row holding two TextViews and a ProgressBar. bind looks them up by ID
 * in the order first text, progress bar, second text, and throws naming the first one missing.
 * Otherwise it returns an immutable binding whose getRoot is the bound view.
 */
package com.velvomex.features.invest.portfolio.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.portfolio.PortfolioViewIds;

public final class ProgressRowBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView text1;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView text2;

    private ProgressRowBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView,
                               @NonNull ProgressBar progressBar, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.text1 = textView;
        this.progressBar = progressBar;
        this.text2 = textView2;
    }

    @NonNull
    public static ProgressRowBinding bind(@NonNull View view) {
        // i is reassigned before every lookup, so the exception below reports the ID that was not
        // found.
        int i = PortfolioViewIds.progressRowFirstText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = PortfolioViewIds.progressRowProgressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
            if (progressBar != null) {
                i = PortfolioViewIds.progressRowSecondText;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    // The root cast comes last, so a root that is not a ConstraintLayout fails
                    // only once all three children exist.
                    return new ProgressRowBinding((ConstraintLayout) view, textView, progressBar, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
