/*
 * Wraps an inflated layout whose root is a ConstraintLayout and gives typed, final access to seven
 * of its descendants: a MaterialButton, four TextViews, a Guideline and a LinearLayout. The static
 * bind method is the only way to build an instance. It looks each child up by ID in a fixed order
 * and hands them all to the private constructor. Callers inflate the layout themselves, since
 * there is no inflate method here, and then read the public fields or getRoot.
 */
package com.velvomex.features.invest.portfolio.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.invest.portfolio.PortfolioViewIds;

public final class ButtonGuidelineBinding implements ViewBinding {
    /**
     * The view passed to bind, kept private and exposed through getRoot as ViewBinding requires.
     */
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final TextView text1;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final LinearLayout layout;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null.
     */
    private ButtonGuidelineBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton materialButton,
                                   @NonNull TextView textView, @NonNull Guideline guideline, @NonNull TextView textView2,
                                   @NonNull TextView textView3, @NonNull TextView textView4,
                                   @NonNull LinearLayout linearLayout) {
        this.rootView = constraintLayout;
        this.button = materialButton;
        this.text1 = textView;
        this.guideline = guideline;
        this.text2 = textView2;
        this.text3 = textView3;
        this.text4 = textView4;
        this.layout = linearLayout;
    }

    @NonNull
    public static ButtonGuidelineBinding bind(@NonNull View view) {
        // i always holds the ID of the lookup in progress, so when a check fails the thrown
        // message names exactly the view that was missing.
        int i = PortfolioViewIds.buttonGuidelineButton;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = PortfolioViewIds.buttonGuidelineFirstText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = PortfolioViewIds.buttonGuidelineGuideline;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
                if (guideline != null) {
                    i = PortfolioViewIds.buttonGuidelineSecondText;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = PortfolioViewIds.buttonGuidelineThirdText;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = PortfolioViewIds.buttonGuidelineFourthText;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView4 != null) {
                                i = PortfolioViewIds.buttonGuidelineLayout;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout != null) {
                                    // The root cast runs only after all seven children are found,
                                    // so a root that is not a ConstraintLayout fails here with
                                    // ClassCastException rather than with the missing-view error.
                                    return new ButtonGuidelineBinding((ConstraintLayout) view, materialButton, textView, guideline, textView2,textView3,textView4,linearLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
            // Reached on the first null lookup, and later IDs are never tried, so the message
            // reports one missing view even if several are absent.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
