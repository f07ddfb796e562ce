/*
 * Binds a ConstraintLayout-rooted layout to five TextViews and a Guideline. bind resolves the five
 * text IDs first and the guideline last. It stops at the first ID whose view is absent and throws
 * with that resource name. When all six are found, it casts the root and calls the private
 * constructor, so each public field is set once and is never null. There is no inflate method, so
 * callers pass an already inflated view.
 */
package com.velvomex.features.invest.portfolio.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.portfolio.PortfolioViewIds;

public final class TextGuidelineBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView text5;
    /**
     * Looked up last in bind, and although a guideline draws nothing, its absence still makes
     * binding fail.
     */
    @NonNull
    public final Guideline guideline;

    private TextGuidelineBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView,
                                 @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
                                 @NonNull TextView textView5, @NonNull Guideline guideline) {
        this.rootView = constraintLayout;
        this.text1 = textView;
        this.text2 = textView2;
        this.text3 = textView3;
        this.text4 = textView4;
        this.text5 = textView5;
        this.guideline = guideline;
    }

    @NonNull
    public static TextGuidelineBinding bind(@NonNull View view) {
        // i tracks the current ID, and each failed null check falls straight through to the throw
        // at the end.
        int i = PortfolioViewIds.textGuidelineFirstText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = PortfolioViewIds.textGuidelineSecondText;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = PortfolioViewIds.textGuidelineThirdText;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    i = PortfolioViewIds.textGuidelineFourthText;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView4 != null) {
                        i = PortfolioViewIds.textGuidelineFifthText;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView5 != null) {
                            i = PortfolioViewIds.textGuidelineGuideline;
                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
                            if (guideline != null) {
                                // Arguments follow the lookup order exactly. The five TextViews
                                // share a type, so a misordered call would compile without any
                                // warning.
                                return new TextGuidelineBinding((ConstraintLayout) view, textView, textView2,textView3,textView4,textView5,guideline);
                            }
                        }
                    }
                }
            }
        }
        // The message is the fixed prefix plus the resource name, for example the
        // package-qualified name of the guideline ID if only that view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
