/*
 * Binds a ConstraintLayout that hosts a ViewPager with a page indicator, title and subtitle texts,
 * and skip and next buttons. inflate builds LayoutIds.layoutPagerId and calls bind, which resolves
 * seven children in a fixed order, throws a NullPointerException naming the first one absent, and
 * builds the instance. pagerContainer is not looked up: bind reuses rootView for it, so getRoot()
 * and pagerContainer return the same object. The pager is resolved last, so a layout missing both
 * the pager and an earlier child reports the earlier one.
 */
package com.velvomex.features.onboarding.signup.main.databinding;

public final class PagerIndicatorBinding implements androidx.viewbinding.ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final com.google.android.material.textview.MaterialTextView titleText;
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    /**
     * indicatorContainer is a nested ConstraintLayout found by id, separate from the root.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout indicatorContainer;
    public final com.google.android.material.button.MaterialButton skipButton;
    public final com.chahinem.pageindicator.PageIndicator pageIndicator;
    public final com.google.android.material.button.MaterialButton nextButton;

    /**
     * pagerContainer and rootView refer to one object, so layout changes made through either apply
     * to both.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout pagerContainer;
    public final androidx.viewpager.widget.ViewPager pager;

    private PagerIndicatorBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull final com.google.android.material.textview.MaterialTextView titleText,
            @androidx.annotation.NonNull final com.google.android.material.textview.MaterialTextView subtitleText,
            @androidx.annotation.NonNull final androidx.constraintlayout.widget.ConstraintLayout indicatorContainer,
            @androidx.annotation.NonNull final com.google.android.material.button.MaterialButton skipButton,
            @androidx.annotation.NonNull final com.chahinem.pageindicator.PageIndicator pageIndicator,
            @androidx.annotation.NonNull final com.google.android.material.button.MaterialButton nextButton,
            @androidx.annotation.NonNull final androidx.constraintlayout.widget.ConstraintLayout pagerContainer,
            @androidx.annotation.NonNull final androidx.viewpager.widget.ViewPager pager) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.indicatorContainer = indicatorContainer;
        this.skipButton = skipButton;
        this.pageIndicator = pageIndicator;
        this.nextButton = nextButton;
        this.pagerContainer = pagerContainer;
        this.pager = pager;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PagerIndicatorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The layout id is read from LayoutIds at each call rather than fixed at compile time.
        final int layoutResId = com.velvomex.features.onboarding.signup.main.LayoutIds.layoutPagerId;
        android.view.View root = inflater.inflate(layoutResId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PagerIndicatorBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // titleText reads ViewIds.nextTitleId, and subtitleText below reads headingId, the id
        // other bindings use for differently named text fields.
        final int idTitle = com.velvomex.features.onboarding.signup.main.ViewIds.nextTitleId;
        com.google.android.material.textview.MaterialTextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idTitle);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idTitle));
        }

        final int idSubtitle = com.velvomex.features.onboarding.signup.main.ViewIds.headingId;
        com.google.android.material.textview.MaterialTextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idSubtitle);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idSubtitle));
        }

        final int idContainer = com.velvomex.features.onboarding.signup.main.ViewIds.indicatorContainerId;
        androidx.constraintlayout.widget.ConstraintLayout indicatorContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idContainer);
        if (indicatorContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idContainer));
        }

        final int idSkip = com.velvomex.features.onboarding.signup.main.ViewIds.skipButtonId;
        com.google.android.material.button.MaterialButton skipButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idSkip);
        if (skipButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idSkip));
        }

        // The cast to PageIndicator happens at assignment, so a view of another type under this id
        // throws ClassCastException instead of the NullPointerException below.
        final int idPageIndicator = com.velvomex.features.onboarding.signup.main.ViewIds.pageIndicatorId;
        com.chahinem.pageindicator.PageIndicator pageIndicator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idPageIndicator);
        if (pageIndicator == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idPageIndicator));
        }

        final int idNext = com.velvomex.features.onboarding.signup.main.ViewIds.nextButtonId;
        com.google.android.material.button.MaterialButton nextButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idNext);
        if (nextButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idNext));
        }

        // The root is cast here and again at the return; both casts apply to one view, so a root
        // that is not a ConstraintLayout fails here, before the pager lookup.
        final androidx.constraintlayout.widget.ConstraintLayout pagerContainer =
                (androidx.constraintlayout.widget.ConstraintLayout) rootView;
        final int idPager = com.velvomex.features.onboarding.signup.main.ViewIds.pagerId;
        // The view under pagerId must be an androidx ViewPager or a subclass for the assignment to
        // succeed.
        androidx.viewpager.widget.ViewPager pager = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idPager);
        if (pager == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idPager));
        }

        // pagerContainer is passed as its own argument even though it equals rootView, keeping the
        // constructor's parameters in field order.
        return new PagerIndicatorBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, titleText,
                subtitleText, indicatorContainer, skipButton, pageIndicator, nextButton, pagerContainer, pager);
    }
}
