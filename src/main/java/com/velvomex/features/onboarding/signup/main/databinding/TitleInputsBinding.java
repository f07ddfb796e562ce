/*
 * Binds a ConstraintLayout with a title, a divider, four AutoFocusEditText inputs, a subtitle and
 * a Guideline. inflate builds LayoutIds.layoutTitleId and calls bind; bind resolves these eight
 * children by ViewIds in declaration order, throws a NullPointerException naming the first one
 * absent, and passes them with the root to the private constructor. contentLayout is not looked
 * up: it is the root passed a second time, so it and getRoot() are the same object.
 */
package com.velvomex.features.onboarding.signup.main.databinding;

public final class TitleInputsBinding implements androidx.viewbinding.ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final com.google.android.material.textview.MaterialTextView titleText;
    public final android.view.View divider;
    /**
     * The four inputs are separate fields whose ids run consecutively, 2131362242 for firstInputId
     * through 2131362245 for fourthInputId; callers reach them by field, since no array groups
     * them.
     */
    public final com.velvomex.designcomponents.views.AutoFocusEditText firstInput;
    public final com.velvomex.designcomponents.views.AutoFocusEditText secondInput;
    public final com.velvomex.designcomponents.views.AutoFocusEditText thirdInput;
    public final com.velvomex.designcomponents.views.AutoFocusEditText fourthInput;
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    /**
     * guideline is a ConstraintLayout Guideline, a positioning helper that draws nothing, yet bind
     * still requires it in the layout.
     */
    public final androidx.constraintlayout.widget.Guideline guideline;

    /**
     * contentLayout holds no view of its own; it aliases rootView.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    private TitleInputsBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull final com.google.android.material.textview.MaterialTextView titleText,
            @androidx.annotation.NonNull final android.view.View divider,
            @androidx.annotation.NonNull final com.velvomex.designcomponents.views.AutoFocusEditText firstInput,
            @androidx.annotation.NonNull final com.velvomex.designcomponents.views.AutoFocusEditText secondInput,
            @androidx.annotation.NonNull final com.velvomex.designcomponents.views.AutoFocusEditText thirdInput,
            @androidx.annotation.NonNull final com.velvomex.designcomponents.views.AutoFocusEditText fourthInput,
            @androidx.annotation.NonNull final com.google.android.material.textview.MaterialTextView subtitleText,
            @androidx.annotation.NonNull final androidx.constraintlayout.widget.Guideline guideline,
            @androidx.annotation.NonNull final androidx.constraintlayout.widget.ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.divider = divider;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.subtitleText = subtitleText;
        this.guideline = guideline;
        this.contentLayout = contentLayout;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static TitleInputsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Because the id is read at call time, an assignment to LayoutIds.layoutTitleId changes
        // which layout later calls inflate.
        final int layoutResId = com.velvomex.features.onboarding.signup.main.LayoutIds.layoutTitleId;
        android.view.View root = inflater.inflate(layoutResId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TitleInputsBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // titleText reads ViewIds.titleId, while subtitleText further down reads headingId rather
        // than subtitleId.
        final int idTitle = com.velvomex.features.onboarding.signup.main.ViewIds.titleId;
        com.google.android.material.textview.MaterialTextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idTitle);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idTitle));
        }

        final int idDivider = com.velvomex.features.onboarding.signup.main.ViewIds.dividerId;
        android.view.View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idDivider);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idDivider));
        }

        // Inputs are checked first to fourth, so the message names the lowest-numbered missing
        // input; with the second and fourth absent, for example, it reports secondInputId.
        final int idFirstInput = com.velvomex.features.onboarding.signup.main.ViewIds.firstInputId;
        com.velvomex.designcomponents.views.AutoFocusEditText firstInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idFirstInput);
        if (firstInput == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idFirstInput));
        }

        final int idSecondInput = com.velvomex.features.onboarding.signup.main.ViewIds.secondInputId;
        com.velvomex.designcomponents.views.AutoFocusEditText secondInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idSecondInput);
        if (secondInput == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idSecondInput));
        }

        final int idThirdInput = com.velvomex.features.onboarding.signup.main.ViewIds.thirdInputId;
        com.velvomex.designcomponents.views.AutoFocusEditText thirdInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idThirdInput);
        if (thirdInput == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idThirdInput));
        }

        final int idFourthInput = com.velvomex.features.onboarding.signup.main.ViewIds.fourthInputId;
        com.velvomex.designcomponents.views.AutoFocusEditText fourthInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idFourthInput);
        if (fourthInput == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idFourthInput));
        }

        // headingId must resolve to a MaterialTextView in layoutTitleId, or the assignment throws
        // ClassCastException.
        final int idSubtitle = com.velvomex.features.onboarding.signup.main.ViewIds.headingId;
        com.google.android.material.textview.MaterialTextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idSubtitle);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idSubtitle));
        }

        // The Guideline lookup is last, so a missing guideline is reported only after every other
        // child has been found.
        final int idGuideline = com.velvomex.features.onboarding.signup.main.ViewIds.guidelineId;
        androidx.constraintlayout.widget.Guideline guideline = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idGuideline);
        if (guideline == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idGuideline));
        }

        // rootView is cast twice, once for the root field and once for contentLayout; both casts
        // yield the same object.
        return new TitleInputsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                titleText, divider, firstInput, secondInput, thirdInput, fourthInput, subtitleText, guideline,
                (androidx.constraintlayout.widget.ConstraintLayout) rootView);
    }
}
