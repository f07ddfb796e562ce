/*
 * Binds the layout from TransferLayoutIds.transferStatus, a ConstraintLayout with four TextViews
 * and a ProgressBar, to typed fields. inflate creates the view and passes it to bind, which
 * resolves each child by its TransferViewIds id. bind returns a holder only if all five children
 * are present; otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id. getRoot returns the ConstraintLayout given to the constructor.
 */
package com.velvomex.flows.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.flows.transfer.TransferLayoutIds;
import com.velvomex.flows.transfer.TransferViewIds;

public final class TransferStatusBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView statusText;

    private TransferStatusBinding(ConstraintLayout rootView, TextView titleText, ProgressBar progressBar, TextView subtitleText, TextView amountText, TextView statusText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.statusText = statusText;
    }

    /**
     * Inflates without attaching, so parent only provides layout params, then calls addView when
     * attachToParent is true; bind runs on the view either way.
     */
    public static TransferStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(TransferLayoutIds.transferStatus, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks title, progress, subtitle, amount, then message, and stops at the first null. id is
     * reassigned before each lookup, so on failure it holds exactly that missing id. For example,
     * a layout lacking statusAmount yields "Missing required view with ID: " followed by that id's
     * resource name.
     */
    public static TransferStatusBinding bind(View rootView) {
        int id;
        id = TransferViewIds.statusTitle;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = TransferViewIds.statusProgress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = TransferViewIds.statusSubtitle;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = TransferViewIds.statusAmount;
                    TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (amountText != null) {
                        id = TransferViewIds.statusMessage;
                        TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (statusText != null) {
                            // Casting the root throws ClassCastException when the layout root is
                            // not a ConstraintLayout.
                            return new TransferStatusBinding((ConstraintLayout) rootView, titleText, progressBar, subtitleText, amountText, statusText);
                        }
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
