/*
 * Binds a ConstraintLayout row to its guideline and to the icons on either side of it, using the
 * same lookup-or-throw pattern as the card binding. The lookups run guideline, start icon, end
 * icon, and the first one that returns null decides which id the exception reports.
 */
package com.velvomex.features.checking.transactions.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.checking.transactions.TransactionsViewIds;

public final class TransactionGuidelineBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Guideline guideline;

    public final ImageView startIconView;

    public final ImageView endIconView;

    private TransactionGuidelineBinding(ConstraintLayout rootView, Guideline guideline,
            ImageView startIconView, ImageView endIconView) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.startIconView = startIconView;
        this.endIconView = endIconView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * id always holds the id of the latest lookup, so the exception names the view that stopped
     * the chain. For example, if the guideline and start icon resolve but the end icon is absent,
     * the message names endIcon. Passing a root that is not a ConstraintLayout fails the final
     * cast with ClassCastException.
     */
    public static TransactionGuidelineBinding bind(View rootView) {
        int id;
        id = TransactionsViewIds.guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guideline != null) {
            id = TransactionsViewIds.startIcon;
            ImageView startIconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (startIconView != null) {
                id = TransactionsViewIds.endIcon;
                ImageView endIconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (endIconView != null) {
                    return new TransactionGuidelineBinding((ConstraintLayout) rootView, guideline, startIconView, endIconView);
                }
            }
        }
        // The resource name, not the raw integer, goes into the NullPointerException text, so the
        // log shows which child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
