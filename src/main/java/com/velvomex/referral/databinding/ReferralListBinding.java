/*
 * Inflates or binds the referral list view, exposing a RecyclerView, a search EditText and a
 * footer LinearLayout. inflate builds the view from ReferralLayoutIds.listLayout, optionally adds
 * it to the parent, and delegates to bind. bind finds the recycler and the search field, casts the
 * root to ConstraintLayout, then finds the footer; the first missing view throws
 * NullPointerException that names its resource.
 */
package com.velvomex.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.referral.ReferralIds;
import com.velvomex.referral.ReferralLayoutIds;

/**
 * View binding for the referral list layout.
 */
public final class ReferralListBinding implements ViewBinding {

    private final ConstraintLayout root;

    public final RecyclerView recyclerView;
    public final EditText searchInput;
    public final ConstraintLayout contentLayout;
    public final LinearLayout footerLayout;

    private ReferralListBinding(ConstraintLayout root,
                                RecyclerView recyclerView,
                                EditText searchInput,
                                ConstraintLayout contentLayout,
                                LinearLayout footerLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReferralListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching the view; with attachToParent true,
        // parent must be non-null, because addView is called on it directly.
        View view = inflater.inflate(ReferralLayoutIds.listLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ReferralListBinding bind(@NonNull View rootView) {
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, ReferralIds.recyclerView);
        if (recyclerView == null) {
            String resourceName = rootView.getResources().getResourceName(ReferralIds.recyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // This uses the same ID as ReferralInputBinding's text field, so both layouts depend on
        // ReferralIds.searchInput.
        EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, ReferralIds.searchInput);
        if (searchInput == null) {
            String resourceName = rootView.getResources().getResourceName(ReferralIds.searchInput);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The root cast sits between the lookups: a root that is not a ConstraintLayout fails here
        // with ClassCastException before footerLayout is checked, so a missing footer is only
        // reported for a root of the right type.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, ReferralIds.footerLayout);
        if (footerLayout == null) {
            String resourceName = rootView.getResources().getResourceName(ReferralIds.footerLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // contentLayout is passed both as root and as contentLayout, so getRoot() and the
        // contentLayout field return the same object.
        return new ReferralListBinding(
            contentLayout,
            recyclerView,
            searchInput,
            contentLayout,
            footerLayout
        );
    }
}
