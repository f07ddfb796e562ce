/*
 * Binds the Stock Party layout to typed view references. inflate inflates the layout named by
 * StockPartyLayouts.contentLayout, adds it to the parent if asked, and hands the root to bind.
 * bind looks up eight child views by the ids in StockPartyViewIds and casts each to its widget
 * type. The first lookup that finds no view aborts the rest and throws a NullPointerException
 * naming that resource, so a binding is only built when all eight views are present.
 */
package com.velvomex.features.stockparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.stockparty.StockPartyLayouts;
import com.velvomex.features.stockparty.StockPartyViewIds;

/**
 * View binding for the Stock Party layout.
 */
public final class StockPartyBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root container of the layout.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Primary action button.
     */
    public final MaterialButton buttonPrimary;
    /**
     * Secondary action button.
     */
    public final MaterialButton buttonSecondary;
    /**
     * Title text.
     */
    public final AppCompatTextView titleText;
    /**
     * Subtitle text.
     */
    public final AppCompatTextView subtitleText;
    /**
     * Icon image.
     */
    public final AppCompatImageView iconImage;
    /**
     * Body text.
     */
    public final AppCompatTextView bodyText;
    /**
     * Caption text.
     */
    public final AppCompatTextView captionText;
    /**
     * Footer text.
     */
    public final AppCompatTextView footerText;
    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private StockPartyBinding(ConstraintLayout rootLayout, MaterialButton buttonPrimary,
            MaterialButton buttonSecondary, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatImageView iconImage,
            AppCompatTextView bodyText, AppCompatTextView captionText,
            AppCompatTextView footerText) {
        this.rootLayout = rootLayout;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.footerText = footerText;
    }
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
    public static StockPartyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        int resId = StockPartyLayouts.contentLayout;
        // Inflates with attachToRoot false and attaches by hand, so the returned root is the
        // inflated view and not the parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(resId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a view is missing the layout is already in the parent
        // when the exception is thrown.
        return bind(root);
    }
    public static StockPartyBinding bind(View rootView) {
        // Declared outside the labeled block so the error path after it can tell which lookup
        // failed.
        int id;
        // Any break jumps past the return to the error path; the block itself always ends in that
        // return when every view is found.
        missingId: {
            id = StockPartyViewIds.buttonPrimary;
            // findChildViewById searches the root's children; a view with this id but a different
            // class throws ClassCastException here rather than reaching the error path.
            MaterialButton buttonPrimary = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonPrimary == null) {
                break missingId;
            }
            id = StockPartyViewIds.buttonSecondary;
            MaterialButton buttonSecondary = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonSecondary == null) {
                break missingId;
            }
            id = StockPartyViewIds.titleText;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = StockPartyViewIds.subtitleText;
            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = StockPartyViewIds.iconImage;
            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = StockPartyViewIds.bodyText;
            AppCompatTextView bodyText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }
            id = StockPartyViewIds.captionText;
            AppCompatTextView captionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }
            id = StockPartyViewIds.footerText;
            AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            // The root is cast only after all eight lookups succeed, and a root that is not a
            // ConstraintLayout throws ClassCastException.
            return new StockPartyBinding((ConstraintLayout) rootView, buttonPrimary, buttonSecondary,
                    titleText, subtitleText, iconImage, bodyText, captionText, footerText);
        }
        // Example: if titleText is absent, id still holds StockPartyViewIds.titleText from the
        // third lookup, so that resource's full name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
