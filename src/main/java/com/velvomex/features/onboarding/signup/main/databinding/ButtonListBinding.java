/*
 * Binds a ConstraintLayout holding a retry MaterialButton and a RecyclerView. inflate creates the
 * tree from LayoutIds.layoutListId and delegates to bind, which resolves both children by id,
 * fails with a NullPointerException naming the first absent one, and passes them to the private
 * constructor.
 */
package com.velvomex.features.onboarding.signup.main.databinding;

public final class ButtonListBinding implements androidx.viewbinding.ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final com.google.android.material.button.MaterialButton retryButton;
    public final androidx.recyclerview.widget.RecyclerView listView;

    private ButtonListBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull final com.google.android.material.button.MaterialButton retryButton,
            @androidx.annotation.NonNull final androidx.recyclerview.widget.RecyclerView listView) {
        this.rootView = rootView;
        this.retryButton = retryButton;
        this.listView = listView;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ButtonListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        final int layoutResId = com.velvomex.features.onboarding.signup.main.LayoutIds.layoutListId;
        android.view.View root = inflater.inflate(layoutResId, parent, false);
        // With attachToParent true a null parent fails at addView; with false the root is returned
        // detached for the caller to place.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ButtonListBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        final int idRetry = com.velvomex.features.onboarding.signup.main.ViewIds.retryButtonId;
        com.google.android.material.button.MaterialButton retryButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idRetry);
        // retryButton is checked before listView, so when both are absent the message names the
        // retry id.
        if (retryButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idRetry));
        }

        final int idList = com.velvomex.features.onboarding.signup.main.ViewIds.listId;
        androidx.recyclerview.widget.RecyclerView listView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idList);
        if (listView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idList));
        }

        // rootView itself becomes what getRoot returns; the cast requires it to be a
        // ConstraintLayout.
        return new ButtonListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, retryButton, listView);
    }
}
