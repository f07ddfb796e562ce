/*
 * Binds an inflated billing summary card to typed references for its divider, labels and value
 * texts. bind looks up each required child by the ID stored in BillingSummaryIds and, when all six
 * are found, builds the binding around the root card, which getRoot then hands back. The fields
 * are final and set only in the private constructor, so a binding can only come from bind.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velvomex.features.onboarding.checkout.billingsummary.BillingSummaryIds;

public final class BillingSummaryBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView totalLabel;

    @NonNull
    public final TextView taxLabel;

    @NonNull
    public final TextView totalValue;

    @NonNull
    public final TextView taxValue;

    @NonNull
    public final TextView feeValue;

    private BillingSummaryBinding(@NonNull MaterialCardView rootView, @NonNull View divider,
                                  @NonNull TextView totalLabel, @NonNull TextView taxLabel,
                                  @NonNull TextView totalValue, @NonNull TextView taxValue,
                                  @NonNull TextView feeValue) {
        this.rootView = rootView;
        this.divider = divider;
        this.totalLabel = totalLabel;
        this.taxLabel = taxLabel;
        this.totalValue = totalValue;
        this.taxValue = taxValue;
        this.feeValue = feeValue;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Looks the children up in a fixed order (divider, total label, tax label, total value, tax
     * value, fee value), and the first one not found ends the search.
     */
    @NonNull
    public static BillingSummaryBinding bind(@NonNull View view) {
        int id;
        // Leaving the labeled block with break skips the return, so control falls to the error
        // path with id still holding the ID that failed; for example, if the divider and total
        // label exist but the tax label does not, id ends as taxLabelViewId.
        missingId: {
            id = BillingSummaryIds.dividerViewId;
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }

            id = BillingSummaryIds.totalLabelViewId;
            TextView totalLabel = ViewBindings.findChildViewById(view, id);
            if (totalLabel == null) {
                break missingId;
            }

            id = BillingSummaryIds.taxLabelViewId;
            TextView taxLabel = ViewBindings.findChildViewById(view, id);
            if (taxLabel == null) {
                break missingId;
            }

            id = BillingSummaryIds.totalValueViewId;
            TextView totalValue = ViewBindings.findChildViewById(view, id);
            if (totalValue == null) {
                break missingId;
            }

            id = BillingSummaryIds.taxValueViewId;
            TextView taxValue = ViewBindings.findChildViewById(view, id);
            if (taxValue == null) {
                break missingId;
            }

            id = BillingSummaryIds.feeValueViewId;
            TextView feeValue = ViewBindings.findChildViewById(view, id);
            if (feeValue == null) {
                break missingId;
            }

            // The root view is cast to MaterialCardView, so a root of any other type throws
            // ClassCastException even when every child was found.
            return new BillingSummaryBinding((MaterialCardView) view, divider, totalLabel, taxLabel,
                    totalValue, taxValue, feeValue);
        }
        // Turns the failed ID into its resource name so the exception names the view;
        // getResourceName throws its own exception if the ID has no resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
