/*
 * Binds the bank-link summary layout and exposes a LinearLayout container, an action button and
 * three text views under a ConstraintLayout root. inflate creates the view from the layout
 * resource, adds it to the parent if asked, and hands it to bind. bind finds each child by id and
 * returns a binding only when all five exist; otherwise it throws with the first absent child's
 * resource name.
 */
package com.velvomex.flows.banklink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class BanklinkSummaryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * Found as a child by id, unlike BanklinkIconRowBinding, whose container is the root itself.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final MaterialTextView footerText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView titleText;

    private BanklinkSummaryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton actionButton,
            @NonNull LinearLayout container,
            @NonNull MaterialTextView footerText,
            @NonNull MaterialTextView subtitleText,
            @NonNull MaterialTextView titleText
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.container = container;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public static BanklinkSummaryBinding bind(@NonNull View rootView) {
        // Each child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // The lookup order is container, button, title, subtitle, footer. With the container and
        // button present but the title absent, the break leaves id at summaryTitle and the
        // exception reports that resource.
        missingId: {
            id = com.velvomex.flows.banklink.BankLinkViewIds.summaryContainer;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.summaryButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.summaryTitle;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.summarySubtitle;
            MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.summaryFooter;
            MaterialTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout passes every lookup and then fails with
            // ClassCastException at this cast.
            return new BanklinkSummaryBinding((ConstraintLayout) rootView, actionButton, container,
                    footerText, subtitleText, titleText);
        }
        // getResourceName turns the failed id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static BanklinkSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; addView attaches the view afterwards. bind runs
        // after that, so a missing child throws with the view already added.
        View root = inflater.inflate(com.velvomex.flows.banklink.BankLinkLayoutIds.bankLinkSummary, parent, false);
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
