/*
 * Binds a ConstraintLayout-rooted layout that holds a MaterialButton, an ImageView and two
 * TextViews to typed fields. inflate creates the view from TransferLayoutIds.transferAction and
 * hands it to bind. bind looks up each child by its TransferViewIds id and builds the holder only
 * when all four are found; otherwise it throws with the resource name of the first id it could not
 * find.
 */
package com.velvomex.flows.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.flows.transfer.TransferLayoutIds;
import com.velvomex.flows.transfer.TransferViewIds;

public final class TransferActionBinding2 implements ViewBinding {
    private final ConstraintLayout rootView;
    
    public final MaterialButton actionButton;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView bodyText;

    private TransferActionBinding2(ConstraintLayout rootView, MaterialButton actionButton, ImageView iconView, TextView titleText, TextView bodyText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    /**
     * The view is always inflated with attachToParent false, so parent only supplies layout
     * params. The method then adds the view itself when asked; a null parent with attachToParent
     * true fails at addView.
     */
    public static TransferActionBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(TransferLayoutIds.transferAction, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run in a fixed order: button, icon, title, body. id keeps the last id tried, so a
     * failure reports the first missing view. For example, if the button and icon resolve but the
     * title does not, the message names TransferViewIds.actionTitle.
     */
    public static TransferActionBinding2 bind(View rootView) {
        int id;
        id = TransferViewIds.actionButton;
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = TransferViewIds.actionIcon;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView != null) {
                id = TransferViewIds.actionTitle;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = TransferViewIds.actionBody;
                    TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (bodyText != null) {
                        // The root must itself be a ConstraintLayout; any other view type throws
                        // ClassCastException here.
                        return new TransferActionBinding2((ConstraintLayout) rootView, actionButton, iconView, titleText, bodyText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
