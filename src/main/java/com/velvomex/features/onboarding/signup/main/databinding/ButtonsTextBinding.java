/*
 * Binds a ConstraintLayout showing three MaterialTextViews, an ImageView and two MaterialButtons.
 * inflate builds LayoutIds.layoutDetailId and calls bind; bind fetches six children in a fixed
 * order, each under a ViewIds field, and throws a NullPointerException naming the first one it
 * cannot find. The id each field reads is chosen in bind and in several cases differs from the
 * field's own name, so bind, not the name, tells which view in the layout a reference holds.
 */
package com.velvomex.features.onboarding.signup.main.databinding;

public final class ButtonsTextBinding implements androidx.viewbinding.ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final com.google.android.material.textview.MaterialTextView headingText;
    public final com.google.android.material.textview.MaterialTextView subheadingText;
    public final com.google.android.material.textview.MaterialTextView bodyText;
    public final android.widget.ImageView logoImage;
    public final com.google.android.material.button.MaterialButton primaryButton;
    public final com.google.android.material.button.MaterialButton secondaryButton;

    private ButtonsTextBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull final com.google.android.material.textview.MaterialTextView headingText,
            @androidx.annotation.NonNull final com.google.android.material.textview.MaterialTextView subheadingText,
            @androidx.annotation.NonNull final com.google.android.material.textview.MaterialTextView bodyText,
            @androidx.annotation.NonNull final android.widget.ImageView logoImage,
            @androidx.annotation.NonNull final com.google.android.material.button.MaterialButton primaryButton,
            @androidx.annotation.NonNull final com.google.android.material.button.MaterialButton secondaryButton) {
        this.rootView = rootView;
        this.headingText = headingText;
        this.subheadingText = subheadingText;
        this.bodyText = bodyText;
        this.logoImage = logoImage;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ButtonsTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The layout id is read from LayoutIds at each call, so a reassignment there changes what
        // later calls inflate.
        final int layoutResId = com.velvomex.features.onboarding.signup.main.LayoutIds.layoutDetailId;
        android.view.View root = inflater.inflate(layoutResId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ButtonsTextBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // headingText is taken from ViewIds.primaryTextId, and subheadingText below from
        // secondaryTextId.
        final int idHeading = com.velvomex.features.onboarding.signup.main.ViewIds.primaryTextId;
        com.google.android.material.textview.MaterialTextView headingText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idHeading);
        if (headingText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idHeading));
        }

        final int idSubheading = com.velvomex.features.onboarding.signup.main.ViewIds.secondaryTextId;
        com.google.android.material.textview.MaterialTextView subheadingText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idSubheading);
        if (subheadingText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idSubheading));
        }

        // bodyText reads ViewIds.headingId; the view under that id in layoutDetailId must be a
        // MaterialTextView, or the assignment throws ClassCastException.
        final int idBody = com.velvomex.features.onboarding.signup.main.ViewIds.headingId;
        com.google.android.material.textview.MaterialTextView bodyText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idBody);
        if (bodyText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idBody));
        }

        // logoImage only has to be an ImageView or a subclass, since the generic lookup casts to
        // the declared type at assignment.
        final int idLogo = com.velvomex.features.onboarding.signup.main.ViewIds.logoImageId;
        android.widget.ImageView logoImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idLogo);
        if (logoImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idLogo));
        }

        // primaryButton is the view under cancelButtonId and secondaryButton the view under
        // confirmButtonId; swapping those ids swaps which button each field holds.
        final int idPrimary = com.velvomex.features.onboarding.signup.main.ViewIds.cancelButtonId;
        com.google.android.material.button.MaterialButton primaryButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idPrimary);
        if (primaryButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idPrimary));
        }

        final int idSecondary = com.velvomex.features.onboarding.signup.main.ViewIds.confirmButtonId;
        com.google.android.material.button.MaterialButton secondaryButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, idSecondary);
        if (secondaryButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idSecondary));
        }

        // Argument order must match the constructor's parameters; the three text fields share one
        // type, so a swap among them would still compile.
        return new ButtonsTextBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                headingText, subheadingText, bodyText, logoImage, primaryButton, secondaryButton);
    }
}
