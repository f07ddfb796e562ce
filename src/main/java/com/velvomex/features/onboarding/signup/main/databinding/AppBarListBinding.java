/*
 * Wraps a ConstraintLayout root together with typed references to its app bar, divider and
 * RecyclerView. inflate builds the view tree from LayoutIds.layoutMainId and hands it to bind;
 * bind resolves the three children through ViewIds and constructs the instance with the private
 * constructor, so every instance holds non-null children. Callers either inflate a fresh tree or
 * bind a view they already hold.
 */
package com.velvomex.features.onboarding.signup.main.databinding;

public final class AppBarListBinding implements androidx.viewbinding.ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final android.view.View divider;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    private AppBarListBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull final com.google.android.material.appbar.AppBarLayout appBar,
            @androidx.annotation.NonNull final android.view.View divider,
            @androidx.annotation.NonNull final androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.divider = divider;
        this.recyclerView = recyclerView;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static AppBarListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        final int layoutResId = com.velvomex.features.onboarding.signup.main.LayoutIds.layoutMainId;
        // Inflating with attachToRoot false still lets a non-null parent supply layout params for
        // the root, while leaving the actual attach to the branch below.
        android.view.View root = inflater.inflate(layoutResId, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static AppBarListBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        final int idAppBar = com.velvomex.features.onboarding.signup.main.ViewIds.appBarId;
        com.google.android.material.appbar.AppBarLayout appBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idAppBar);
        // Lookups run in field order and stop at the first missing id; the message uses
        // getResourceName, which turns the id into its package:type/name string.
        if (appBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idAppBar));
        }

        final int idDivider = com.velvomex.features.onboarding.signup.main.ViewIds.dividerId;
        android.view.View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idDivider);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idDivider));
        }

        final int idRecycler = com.velvomex.features.onboarding.signup.main.ViewIds.listId;
        androidx.recyclerview.widget.RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idRecycler);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idRecycler));
        }

        // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind
        // accepts only a root of that type.
        return new AppBarListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, appBar, divider, recyclerView);
    }
}
