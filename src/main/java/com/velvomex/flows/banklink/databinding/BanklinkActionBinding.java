/*
 * Wraps an inflated bank-link action layout and exposes its button, title and description texts,
 * icon and guideline as typed fields. inflate builds the view tree from the layout resource,
 * attaches it if asked, then hands it to bind. bind resolves each child by id and either returns a
 * fully populated binding or throws, naming the first absent child. Instances are built only
 * through bind, so every field is non-null once you hold one.
 */
package com.velvomex.flows.banklink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class BanklinkActionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialTextView descriptionText;

    /**
     * Resolved from the endGuideline id, not from a separate guideline id.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MaterialTextView titleText;

    private BanklinkActionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton actionButton,
            @NonNull MaterialTextView descriptionText,
            @NonNull Guideline guideline,
            @NonNull ImageView icon,
            @NonNull MaterialTextView titleText
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
        this.guideline = guideline;
        this.icon = icon;
        this.titleText = titleText;
    }

    public static BanklinkActionBinding bind(@NonNull View rootView) {
        // Each child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Breaking out of this labelled block skips the return and falls through to the error,
        // with id still holding the id whose lookup failed. The ids are tried in the order
        // written, so if endGuideline exists but actionTitle does not, the message names
        // actionTitle.
        missingId: {
            id = com.velvomex.flows.banklink.BankLinkViewIds.endGuideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.actionTitle;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.actionIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.actionDescription;
            MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new BanklinkActionBinding((ConstraintLayout) rootView, actionButton,
                    descriptionText, guideline, icon, titleText);
        }
        // getResourceName turns the failed id into its full package:type/entry name for the error
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static BanklinkActionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params. The parent
        // must be non-null whenever attachToParent is true, since addView is called on it.
        View root = inflater.inflate(com.velvomex.flows.banklink.BankLinkLayoutIds.bankLinkAction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
