/*
 * Binds a ConstraintLayout holding a divider, three MaterialTextViews and a RecyclerView. inflate
 * builds LayoutIds.layoutOptionsId and calls bind; bind looks up five children in the order
 * divider, title, list, subtitle, caption, throws a NullPointerException naming the first one
 * absent, and passes them to the private constructor in that same order.
 */
package com.velvomex.features.onboarding.signup.main.databinding;

public final class OptionsListBinding implements androidx.viewbinding.ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View divider;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    public final com.google.android.material.textview.MaterialTextView captionText;

    private OptionsListBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull final android.view.View divider,
            @androidx.annotation.NonNull final com.google.android.material.textview.MaterialTextView titleText,
            @androidx.annotation.NonNull final androidx.recyclerview.widget.RecyclerView listView,
            @androidx.annotation.NonNull final com.google.android.material.textview.MaterialTextView subtitleText,
            @androidx.annotation.NonNull final com.google.android.material.textview.MaterialTextView captionText) {
        this.rootView = rootView;
        this.divider = divider;
        this.titleText = titleText;
        this.listView = listView;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static OptionsListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // getRoot returns this inflated view itself, so a caller that attached it can later detach
        // it through getRoot.
        final int layoutResId = com.velvomex.features.onboarding.signup.main.LayoutIds.layoutOptionsId;
        android.view.View root = inflater.inflate(layoutResId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static OptionsListBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // divider is typed as a plain View, so any view type under dividerId is accepted.
        final int idDivider = com.velvomex.features.onboarding.signup.main.ViewIds.dividerId;
        android.view.View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idDivider);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idDivider));
        }

        // titleText reads ViewIds.headingId, which must resolve to a MaterialTextView in
        // layoutOptionsId, or the assignment throws ClassCastException.
        final int idTitle = com.velvomex.features.onboarding.signup.main.ViewIds.headingId;
        com.google.android.material.textview.MaterialTextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idTitle);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idTitle));
        }

        // The list shares ViewIds.listId with the other list bindings, so each of their layouts
        // keeps its RecyclerView under that id.
        final int idList = com.velvomex.features.onboarding.signup.main.ViewIds.listId;
        androidx.recyclerview.widget.RecyclerView listView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idList);
        if (listView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idList));
        }

        // subtitleText and captionText read subtitleId and captionId, which no other binding in
        // this package looks up.
        final int idSubtitle = com.velvomex.features.onboarding.signup.main.ViewIds.subtitleId;
        com.google.android.material.textview.MaterialTextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idSubtitle);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idSubtitle));
        }

        final int idCaption = com.velvomex.features.onboarding.signup.main.ViewIds.captionId;
        com.google.android.material.textview.MaterialTextView captionText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idCaption);
        if (captionText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idCaption));
        }

        // titleText, subtitleText and captionText share a type, so the compiler does not catch a
        // reordering among them; the order must match the constructor.
        return new OptionsListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                divider, titleText, listView, subtitleText, captionText);
    }
}
