/*
 * Binds a LinearLayout transaction header to its title, amount and date text views. Each lookup
 * runs only if the one before it succeeded, so at most one view is reported missing.
 */
package com.velvomex.features.checking.transactions.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.checking.transactions.TransactionsViewIds;

public final class TransactionHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView amountView;

    public final TextView dateView;

    public final TextView titleView;

    private TransactionHeaderBinding(LinearLayout rootView, TextView titleView, TextView amountView,
            TextView dateView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.amountView = amountView;
        this.dateView = dateView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The order is title, amount, date. For example, a layout lacking only headerAmount throws
     * with that id, and dateView is never looked up. The root must be a LinearLayout or the
     * constructor call fails on the cast.
     */
    public static TransactionHeaderBinding bind(View rootView) {
        int id;
        id = TransactionsViewIds.headerTitle;
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = TransactionsViewIds.headerAmount;
            TextView amountView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountView != null) {
                id = TransactionsViewIds.headerDate;
                TextView dateView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (dateView != null) {
                    return new TransactionHeaderBinding((LinearLayout) rootView, titleView, amountView, dateView);
                }
            }
        }
        // Control reaches here only when one of the three lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
