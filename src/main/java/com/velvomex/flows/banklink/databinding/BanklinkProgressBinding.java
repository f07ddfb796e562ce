/*
 * Binds the bank-link progress layout and exposes two guidelines, a content frame, a retry button,
 * a progress bar and four text views under a ConstraintLayout root. inflate builds the view from
 * the layout resource, attaches it to the parent if asked, and passes it to bind. bind resolves
 * all nine children by id in a fixed order and returns a binding only if every one is present.
 * Otherwise it throws a NullPointerException naming the first absent child's resource.
 */
package com.velvomex.flows.banklink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class BanklinkProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Read from the same endGuideline id used by the action and loading bindings; startGuideline
     * has its own id.
     */
    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final MaterialButton retryButton;

    @NonNull
    public final MaterialTextView messageText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final MaterialTextView primaryText;

    @NonNull
    public final MaterialTextView secondaryText;

    @NonNull
    public final MaterialTextView titleText;

    private BanklinkProgressBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Guideline endGuideline,
            @NonNull FrameLayout contentFrame,
            @NonNull MaterialButton retryButton,
            @NonNull MaterialTextView messageText,
            @NonNull ProgressBar progressBar,
            @NonNull Guideline startGuideline,
            @NonNull MaterialTextView primaryText,
            @NonNull MaterialTextView secondaryText,
            @NonNull MaterialTextView titleText
    ) {
        this.rootView = rootView;
        this.endGuideline = endGuideline;
        this.contentFrame = contentFrame;
        this.retryButton = retryButton;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.startGuideline = startGuideline;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.titleText = titleText;
    }

    public static BanklinkProgressBinding bind(@NonNull View rootView) {
        // Each child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // The two guidelines are checked first, then the title, retry button, message, bar,
        // content, primary text and secondary text. With both guidelines and the title present but
        // the retry button absent, the break leaves id at progressRetryButton and no later child
        // is looked up.
        missingId: {
            id = com.velvomex.flows.banklink.BankLinkViewIds.startGuideline;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.endGuideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.progressTitle;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.progressRetryButton;
            MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.progressMessage;
            MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.progressContent;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.progressPrimaryText;
            MaterialTextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.progressSecondaryText;
            MaterialTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            // The arguments follow the constructor's order, which differs from the lookup order,
            // so endGuideline comes before startGuideline here.
            return new BanklinkProgressBinding((ConstraintLayout) rootView, endGuideline,
                    contentFrame, retryButton, messageText, progressBar, startGuideline, primaryText,
                    secondaryText, titleText);
        }
        // Reached only through a break, so id is always the last one assigned in the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static BanklinkProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflated root is returned. The parent must be non-null when
        // attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(com.velvomex.flows.banklink.BankLinkLayoutIds.bankLinkProgress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws only after the view has already
        // been added to the parent.
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
