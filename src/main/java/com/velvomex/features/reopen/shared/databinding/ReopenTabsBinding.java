/*
 * Typed binding for the primary Reopen layout: inflate creates the view tree and delegates to
 * bind, which resolves nine child views in a fixed order. bind stores them, with the root
 * ConstraintLayout, in final public fields. Callers then reach the texts, the continue button, the
 * tab strip and the DynamicViewPager directly, without calling findViewById. Construction is
 * all-or-nothing: a child not found, a view of the wrong type or a root that is not a
 * ConstraintLayout all throw from bind, so no half-filled binding is created.
 */
package com.velvomex.features.reopen.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.velvomex.features.onboarding.shared.utils.DynamicViewPager;
import com.velvomex.features.reopen.shared.ReopenLayouts;
import com.velvomex.features.reopen.shared.ReopenViewIds;

public final class ReopenTabsBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final MaterialTextView headingText;
    @NonNull
    public final MaterialButton continueButton;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final DynamicViewPager viewPager;
    private ReopenTabsBinding(ConstraintLayout rootLayout, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView descriptionText,
            @NonNull TextView detailText, @NonNull TextView captionText,
            @NonNull MaterialTextView headingText, @NonNull MaterialButton continueButton,
            @NonNull TabLayout tabLayout, @NonNull DynamicViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.detailText = detailText;
        this.captionText = captionText;
        this.headingText = headingText;
        this.continueButton = continueButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ReopenTabsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater derive layout params from
        // it; addView then attaches explicitly, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(ReopenLayouts.layoutReopenPrimary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReopenTabsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null; because id is assigned before
        // each search, it still holds the failing ID after the break. For example, if the first
        // four texts exist but captionText does not, the message names the resource behind
        // ReopenViewIds.captionText.
        missingId: {
            id = ReopenViewIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ReopenViewIds.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ReopenViewIds.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = ReopenViewIds.detailText;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = ReopenViewIds.captionText;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = ReopenViewIds.headingText;
            // findChildViewById returns a generic type, so if the view with this ID is not a
            // MaterialTextView, the assignment throws ClassCastException rather than yielding
            // null.
            MaterialTextView headingText = ViewBindings.findChildViewById(rootView, id);
            if (headingText == null) {
                break missingId;
            }

            id = ReopenViewIds.continueButton;
            MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = ReopenViewIds.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ReopenViewIds.viewPager;
            // Same cast rule: the view under this ID must be a DynamicViewPager or a subclass of
            // it.
            DynamicViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast runs only after all nine children are found, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new ReopenTabsBinding((ConstraintLayout) rootView, titleText, subtitleText,
                    descriptionText, detailText, captionText, headingText, continueButton, tabLayout,
                    viewPager);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message; it
        // throws Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
