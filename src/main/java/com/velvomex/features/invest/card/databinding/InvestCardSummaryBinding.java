/*
 * Binds a ConstraintLayout holding thirteen TextViews and a Guideline. bind() looks up
 * summaryText1 to summaryText13 and then summaryGuideline in that fixed order, storing each id in
 * id before its lookup. It throws a NullPointerException naming the first one not found, and later
 * ids are not searched. After all fourteen succeed it casts the root and fills the fields one to
 * one, textViewN from summaryTextN. summaryText13 is also the id the detail binding uses for its
 * second text.
 */
package com.velvomex.features.invest.card.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.card.InvestCardIds;

public final class InvestCardSummaryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * textView1 to textView13 keep the numbering of their ids, summaryText1 to summaryText13, not
     * their order in InvestCardIds.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    /**
     * The only child that is not a text view; it is bound last, after all thirteen text views.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * Private and taking fifteen views in lookup order; callers get instances only through bind().
     */
    private InvestCardSummaryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView textView1,
            @NonNull TextView textView2,
            @NonNull TextView textView3,
            @NonNull TextView textView4,
            @NonNull TextView textView5,
            @NonNull TextView textView6,
            @NonNull TextView textView7,
            @NonNull TextView textView8,
            @NonNull TextView textView9,
            @NonNull TextView textView10,
            @NonNull TextView textView11,
            @NonNull TextView textView12,
            @NonNull TextView textView13,
            @NonNull Guideline guideline) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.guideline = guideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InvestCardSummaryBinding bind(@NonNull View rootView) {
        // The first required child that is missing breaks out to the error below.
        int id;
        missingId: {
            id = InvestCardIds.summaryText1;
            // The generic lookup casts to TextView, so a view with this id of another type throws
            // ClassCastException here rather than raising the missing-view error.
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = InvestCardIds.summaryText2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = InvestCardIds.summaryText3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = InvestCardIds.summaryText4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = InvestCardIds.summaryText5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            // summaryText6 is declared first among the ids but is still looked up sixth. The order
            // here, not the order in InvestCardIds, decides which missing view is reported.
            id = InvestCardIds.summaryText6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = InvestCardIds.summaryText7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = InvestCardIds.summaryText8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = InvestCardIds.summaryText9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = InvestCardIds.summaryText10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = InvestCardIds.summaryText11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = InvestCardIds.summaryText12;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            // Same id the detail binding reads as its textView2, so reassigning it affects both
            // layouts.
            id = InvestCardIds.summaryText13;
            TextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = InvestCardIds.summaryGuideline;
            // Typed as Guideline, so a view of another class under this id fails the implicit
            // cast.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order exactly. All thirteen
            // texts share the TextView type, so a swap would compile but bind the wrong views.
            return new InvestCardSummaryBinding((ConstraintLayout) rootView, textView1, textView2,
                    textView3, textView4, textView5, textView6, textView7, textView8, textView9,
                    textView10, textView11, textView12, textView13, guideline);
        }
        // Example: summaryText1 to summaryText4 are present and summaryText5 is absent. id holds
        // summaryText5 here, the message names it, and summaryText6 onward are skipped.
        // getResourceName throws Resources.NotFoundException if the id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
