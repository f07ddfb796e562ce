/*
 * Binds the bank-link loading layout and exposes a guideline, message text and progress bar under
 * a ConstraintLayout root. inflate builds the view from the layout resource, adds it to the parent
 * if asked, and passes it to bind. bind looks up the three children by id and either returns a
 * complete binding or throws, naming the first one absent.
 */
package com.velvomex.flows.banklink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

public final class BanklinkLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Resolved from the shared endGuideline id, which BanklinkActionBinding also reads into its
     * own guideline field.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final MaterialTextView messageText;

    @NonNull
    public final ProgressBar progressBar;

    private BanklinkLoadingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline,
            @NonNull MaterialTextView messageText,
            @NonNull ProgressBar progressBar
    ) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.messageText = messageText;
        this.progressBar = progressBar;
    }

    public static BanklinkLoadingBinding bind(@NonNull View rootView) {
        // Each child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // The order is guideline, message, progress bar. If the guideline is present but the
        // message is not, the break leaves id set to loadingMessage and the progress bar is never
        // looked up.
        missingId: {
            id = com.velvomex.flows.banklink.BankLinkViewIds.endGuideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.loadingMessage;
            MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.loadingProgressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new BanklinkLoadingBinding((ConstraintLayout) rootView, guideline, messageText,
                    progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static BanklinkLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is this layout's root rather than
        // the parent; addView then attaches it when asked.
        View root = inflater.inflate(com.velvomex.flows.banklink.BankLinkLayoutIds.bankLinkLoading, parent, false);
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
