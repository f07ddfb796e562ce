/*
 * Binds a ConstraintLayout with two TextViews: textView1 from detailText1 and textView2 from
 * summaryText13, the same id the summary binding uses for its thirteenth text. bind() checks them
 * in that order and reports the first absent one by resource name in a NullPointerException.
 */
package com.velvomex.features.invest.card.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.card.InvestCardIds;

public final class InvestCardDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    private InvestCardDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView textView1,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InvestCardDetailBinding bind(@NonNull View rootView) {
        // The first required child that is missing breaks out to the error below.
        int id;
        missingId: {
            id = InvestCardIds.detailText1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            // Reuses the summary's last text id, so a layout bound here needs a child with the id
            // summaryText13 rather than a separate detail id.
            id = InvestCardIds.summaryText13;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            return new InvestCardDetailBinding((ConstraintLayout) rootView, textView1, textView2);
        }
        // If detailText1 is not found, summaryText13 is never looked up and the message names
        // detailText1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
