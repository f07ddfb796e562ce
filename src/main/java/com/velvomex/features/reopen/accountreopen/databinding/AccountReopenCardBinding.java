/*
 * Binds the account reopen card: a MaterialCardView root with a title TextView and three included
 * rows, each wrapped in its own AccountReopenHeaderBinding. bind finds the title, then finds and
 * binds each row in order. It returns the card binding, or throws on the first missing id. Callers
 * supply an already inflated view.
 */
package com.velvomex.features.reopen.accountreopen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velvomex.features.reopen.accountreopen.AccountReopenIds;

public final class AccountReopenCardBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public final TextView titleText;

    public final AccountReopenHeaderBinding firstItem;

    public final AccountReopenHeaderBinding secondItem;

    public final AccountReopenHeaderBinding thirdItem;

    private AccountReopenCardBinding(MaterialCardView rootView, TextView titleText,
            AccountReopenHeaderBinding firstItem, AccountReopenHeaderBinding secondItem,
            AccountReopenHeaderBinding thirdItem) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static AccountReopenCardBinding bind(View rootView) {
        int id;
        missingId:
        {
            // The card title is found under cardTitleText, not titleText, but is exposed through
            // the titleText field.
            id = AccountReopenIds.cardTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            View firstItem;
            id = AccountReopenIds.firstItem;
            firstItem = ViewBindings.findChildViewById(rootView, id);
            if (firstItem == null) {
                break missingId;
            }
            // Each row is bound before the next one is looked up. A row missing one of its own
            // children therefore throws from AccountReopenHeaderBinding.bind with that child's id,
            // before any later row is checked.
            AccountReopenHeaderBinding binding = AccountReopenHeaderBinding.bind(firstItem);

            View secondItem;
            id = AccountReopenIds.secondItem;
            secondItem = ViewBindings.findChildViewById(rootView, id);
            if (secondItem == null) {
                break missingId;
            }
            AccountReopenHeaderBinding binding1 = AccountReopenHeaderBinding.bind(secondItem);

            View thirdItem;
            id = AccountReopenIds.thirdItem;
            thirdItem = ViewBindings.findChildViewById(rootView, id);
            if (thirdItem == null) {
                break missingId;
            }
            AccountReopenHeaderBinding binding2 = AccountReopenHeaderBinding.bind(thirdItem);

            // The three header bindings are passed in first, second, third order to match the
            // fields. A root that is not a MaterialCardView fails this cast.
            return new AccountReopenCardBinding((MaterialCardView) rootView, titleText, binding,
                    binding1, binding2);
        }
        // Reached only through a break. id holds the card-level id that was not found; row-level
        // failures never get here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    }
