/*
 * The binding holds direct references to the sheet's six views and its root. inflate builds the
 * layout and hands the root to bind, which looks up each child by id. bind throws before building
 * if any child is missing, so a constructed binding has every field set. The root is cast to
 * LinearLayout, so the layout's root must be one.
 */
package com.velvomex.features.invest.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.card.InvestCardIds;
import com.velvomex.features.invest.card.InvestCardLayouts;

/**
 * View binding for the default Stock-Back sheet: the card and logo images, its title and message, and its two buttons.
 */
public final class InvestCardFragmentDefaultStockBackDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView debitCardImageView;

    @NonNull
    public final ImageView logoImageView;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView messageTextView;

    @NonNull
    public final Button primaryCtaButton;

    @NonNull
    public final Button secondaryButton;

    /**
     * This constructor is private and is reached only from bind, after every lookup has succeeded.
     */
    private InvestCardFragmentDefaultStockBackDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView debitCardImageView, @NonNull ImageView logoImageView, @NonNull TextView descriptionText,
            @NonNull TextView messageTextView, @NonNull Button primaryCtaButton, @NonNull Button secondaryButton) {
        this.rootView = rootView;
        this.debitCardImageView = debitCardImageView;
        this.logoImageView = logoImageView;
        this.descriptionText = descriptionText;
        this.messageTextView = messageTextView;
        this.primaryCtaButton = primaryCtaButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InvestCardFragmentDefaultStockBackDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root the parent's layout params while
        // still returning the root itself. It is then added by hand when attachToParent is set.
        View root = inflater.inflate(InvestCardLayouts.defaultStockBackDialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InvestCardFragmentDefaultStockBackDialogBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up. After a break it therefore names the view that
        // was missing.
        int id;
        // This is a labelled block: the first missing view breaks out to the throw below and skips
        // the constructor entirely.
        missingId: {
            id = InvestCardIds.debitCardImageViewId;
            ImageView debitCardImageView = ViewBindings.findChildViewById(rootView, id);
            if (debitCardImageView == null) {
                break missingId;
            }
            id = InvestCardIds.logoImageViewId;
            ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
            if (logoImageView == null) {
                break missingId;
            }
            id = InvestCardIds.descriptionTextId;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = InvestCardIds.messageTextViewId;
            TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }
            id = InvestCardIds.primaryCtaButtonId;
            Button primaryCtaButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryCtaButton == null) {
                break missingId;
            }
            id = InvestCardIds.secondaryButtonId;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here.
            return new InvestCardFragmentDefaultStockBackDialogBinding((LinearLayout) rootView, debitCardImageView,
                    logoImageView, descriptionText, messageTextView, primaryCtaButton, secondaryButton);
        }
        // The failing id is turned into its resource name for the message. For example, if the
        // logo view is absent, id still holds logoImageViewId and its name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
