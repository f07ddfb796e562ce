/*
 * Binds a ConstraintLayout root whose only required child is a RecyclerView under ViewIds.listId;
 * inflate builds LayoutIds.layoutEmptyId and hands it to bind, which throws a NullPointerException
 * naming listId when the child is absent.
 */
package com.velvomex.features.onboarding.signup.main.databinding;

public final class ListOnlyBinding implements androidx.viewbinding.ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.recyclerview.widget.RecyclerView listView;

    private ListOnlyBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull final androidx.recyclerview.widget.RecyclerView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ListOnlyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The layout read here is layoutEmptyId, and listId must exist inside it for the bind call
        // below to succeed.
        final int layoutResId = com.velvomex.features.onboarding.signup.main.LayoutIds.layoutEmptyId;
        android.view.View root = inflater.inflate(layoutResId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ListOnlyBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        final int idList = com.velvomex.features.onboarding.signup.main.ViewIds.listId;
        androidx.recyclerview.widget.RecyclerView listView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idList);
        if (listView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idList));
        }
        // Other children of the root may exist; bind requires only the list and a ConstraintLayout
        // root.
        return new ListOnlyBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, listView);
    }
}
