/*
 * Binds an already-inflated bank-link card layout to typed fields for its card view, inner content
 * layout, icon and four text views. bind is the only way to build an instance. It looks up each
 * child under the root by id in a fixed order, then either returns a binding with all seven
 * children set or throws, naming the first one absent. The root is cast to ConstraintLayout and
 * returned unchanged by getRoot.
 */
package com.velvomex.flows.banklink.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class BanklinkCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView card;

    /**
     * An inner ConstraintLayout found by id, separate from the root one returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    private BanklinkCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView card,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView icon,
            @NonNull TextView labelText,
            @NonNull TextView subtitleText,
            @NonNull TextView titleText,
            @NonNull TextView valueText
    ) {
        this.rootView = rootView;
        this.card = card;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public static BanklinkCardBinding bind(@NonNull View rootView) {
        // Each child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // The lookup order is title, subtitle, content, icon, card, label, value. A break leaves
        // id at the failed lookup, so with title and subtitle present but content absent, the
        // exception names the cardContent resource.
        missingId: {
            id = com.velvomex.flows.banklink.BankLinkViewIds.cardTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.cardSubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.cardContent;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.cardIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.cardLabel;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.cardValue;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout; any other root type throws ClassCastException
            // here, after all seven lookups have passed.
            return new BanklinkCardBinding((ConstraintLayout) rootView, card, contentLayout, icon,
                    labelText, subtitleText, titleText, valueText);
        }
        // Reached only by a break, so id is always the last id assigned above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
