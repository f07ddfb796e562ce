/*
 * Binds a ConstraintLayout to its top, bottom and answer LinearLayouts. It offers only bind, so
 * the caller must inflate or already hold the root; bind resolves the three containers by id in
 * order, throws a NullPointerException naming the first missing one, and builds the instance from
 * them.
 */
package com.velvomex.features.onboarding.signup.main.databinding;

public final class ContainerLayoutBinding implements androidx.viewbinding.ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.LinearLayout topContainer;
    public final android.widget.LinearLayout bottomContainer;
    public final android.widget.LinearLayout answerContainer;

    private ContainerLayoutBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull final android.widget.LinearLayout topContainer,
            @androidx.annotation.NonNull final android.widget.LinearLayout bottomContainer,
            @androidx.annotation.NonNull final android.widget.LinearLayout answerContainer) {
        this.rootView = rootView;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.answerContainer = answerContainer;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a ConstraintLayout whose three ids resolve to LinearLayouts or subclasses;
     * a view of another type under one of them fails at the assignment with ClassCastException.
     */
    @androidx.annotation.NonNull
    public static ContainerLayoutBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        final int idTopContainer = com.velvomex.features.onboarding.signup.main.ViewIds.containerTopId;
        android.widget.LinearLayout topContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idTopContainer);
        if (topContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idTopContainer));
        }

        final int idBottomContainer = com.velvomex.features.onboarding.signup.main.ViewIds.bottomContainerId;
        android.widget.LinearLayout bottomContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idBottomContainer);
        if (bottomContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idBottomContainer));
        }
        // answerContainerId is read from ViewIds, which copies it from R.id, whereas the top and
        // bottom container ids there are literals.
        final int idAnswerContainer = com.velvomex.features.onboarding.signup.main.ViewIds.answerContainerId;
        android.widget.LinearLayout answerContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idAnswerContainer);
        if (answerContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idAnswerContainer));
        }
        // The fields are final, so if a container is later removed from the tree, this instance
        // still points at the removed view.
        return new ContainerLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, topContainer, bottomContainer, answerContainer);
    }
}
