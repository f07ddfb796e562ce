/*
 * Binds a transaction card layout, whose root is a MaterialCardView, to typed references for its
 * title, subtitle, icon and action button. bind looks up each child by id in a fixed order. It
 * builds the holder only if all four are found; otherwise it throws, naming the first id it could
 * not find.
 */
package com.velvomex.features.checking.transactions.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.velvomex.features.checking.transactions.TransactionsViewIds;

public final class TransactionCardBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public final MaterialButton actionButton;

    public final ImageView iconView;

    public final TextView subtitleView;

    public final TextView titleView;

    private TransactionCardBinding(MaterialCardView rootView, TextView titleView, ImageView iconView,
            TextView subtitleView, MaterialButton actionButton) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
    }

    @Override
    public MaterialCardView getRoot() {
        // This is the same view that was passed to bind, cast to MaterialCardView.
        return this.rootView;
    }

    /**
     * The lookups run title, icon, subtitle, then action button, and id is overwritten before each
     * one. After a failed lookup it still holds the failing id: if the title resolves but the icon
     * does not, id is cardIcon at the throw. A root that is not a MaterialCardView fails the cast
     * with ClassCastException, even when all children exist.
     */
    public static TransactionCardBinding bind(View rootView) {
        int id;
        id = TransactionsViewIds.cardTitle;
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = TransactionsViewIds.cardIcon;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView != null) {
                id = TransactionsViewIds.cardSubtitle;
                TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleView != null) {
                    id = TransactionsViewIds.cardActionButton;
                    MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                    if (actionButton != null) {
                        return new TransactionCardBinding((MaterialCardView) rootView, titleView, iconView, subtitleView, actionButton);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
