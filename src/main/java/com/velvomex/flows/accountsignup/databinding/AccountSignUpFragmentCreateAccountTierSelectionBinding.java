/*
 * Binds the account_sign_up_fragment_create_account_tier_selection layout: a RecyclerView above a
 * MaterialButton, under a root typed as a plain View. inflate creates the tree unattached and
 * attaches it only when asked. It then calls bind, which finds the two children by the same ids
 * that AccountSignUpFragmentCreateAccountEsigBinding uses and passes them to the constructor.
 */
package com.velvomex.flows.accountsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.velvomex.app.R;

/**
 * Binding for account_sign_up_fragment_create_account_tier_selection.xml: the screen's list above its action button.
 */
public final class AccountSignUpFragmentCreateAccountTierSelectionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialButton actionButton;

    private AccountSignUpFragmentCreateAccountTierSelectionBinding(
            @NonNull View rootView, @NonNull RecyclerView recyclerView, @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountSignUpFragmentCreateAccountTierSelectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only builds layout params from parent here. Attaching happens in the branch
        // below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.account_sign_up_fragment_create_account_tier_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountSignUpFragmentCreateAccountTierSelectionBinding bind(@NonNull View rootView) {
        // The recycler and button ids are shared with the esig binding, so both layouts must
        // declare views under these exact ids for their fields to be found.
        return new AccountSignUpFragmentCreateAccountTierSelectionBinding(rootView,
                rootView.findViewById(R.id.account_signup_ids_recycler_view), rootView.findViewById(R.id.account_signup_action_button));
    }
}
